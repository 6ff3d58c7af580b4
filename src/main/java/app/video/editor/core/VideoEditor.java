package app.video.editor.core;

/**
 * The shared video editor; its operations come from the interfaces an implementation adds.
 */
public interface VideoEditor {
}
