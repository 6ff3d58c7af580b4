/*
 * Names two int constants one apart, both below every DrawableIds value.
 */
package video.editor;

/**
 * integer
 */
public final class IntegerIds {
    public static final int ve_extract_frame_interval = 2130903041;
    public static final int ve_play_speed = 2130903042;
}
