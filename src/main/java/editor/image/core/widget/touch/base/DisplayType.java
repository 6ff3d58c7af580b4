package editor.image.core.widget.touch.base;

/**
 * How an image view places its bitmap.
 */
public enum DisplayType {
    FIT_TO_SCREEN
}
