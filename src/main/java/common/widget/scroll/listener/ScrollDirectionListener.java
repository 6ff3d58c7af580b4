package common.widget.scroll.listener;

/**
 * Told which way a horizontal scroll went, with the new and old x positions.
 */
public interface ScrollDirectionListener {

    void onScrollRight(int left, int oldLeft);

    void onScrollLeft(int left, int oldLeft);
}
