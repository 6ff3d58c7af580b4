/*
 * A horizontal scroll view with over-scroll effects turned off that forwards each scroll change to
 * two optional listeners and can ignore touch scrolling. onScrollChanged first tells the direction
 * listener whether the move went left or right, then passes the raw old and new positions to the
 * position listener. canScroll decides whether touches reach the normal scrolling code.
 */
package app.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import common.widget.scroll.listener.ScrollDirectionListener;

public class ObservableScrollView extends HorizontalScrollView {

    private String TAG = getClass().getName();

    public OnScrollChangedListener scrollChangedListener;
    /**
     * Gets a left or right call for every scroll change; while it is null, only
     * scrollChangedListener is told.
     */
    public ScrollDirectionListener customScrollListener;
    /**
     * 是否允许滑动
     */
    public boolean canScroll = true;

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * * 滑动位置变化监听器<br/>
     * <br/>
     */
    public interface OnScrollChangedListener {
        void onScrollChanged2(int x, int y, int oldX, int oldY);
    }

    /**
     * * 设置滑动监听器<br/>
     * <br/>
     */
    public void setOnScrollChangedListener(OnScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    /**
     * * 设置自定义滑动监听器<br/>
     * <br/>
     */
    public void setOnCustomScrollChangeListener(ScrollDirectionListener listener) {
        this.customScrollListener = listener;
    }

    /**
     * * 通知监听器滑动方向和位置变化<br/>
     * <br/>
     * * <br/>
     */
    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        ScrollDirectionListener listener = customScrollListener;
        // An unchanged left value, as in a purely vertical change, counts as rightward. For
        // example, left 80 and oldLeft 80 calls onScrollRight(80, 80), while left 50 and oldLeft
        // 80 calls onScrollLeft(50, 80).
        if (left >= oldLeft) {
            if (listener != null) {
                listener.onScrollRight(left, oldLeft);
            }
        } else {
            if (listener != null) {
                listener.onScrollLeft(left, oldLeft);
            }
        }
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged2(left, top, oldLeft, oldTop);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, returning true consumes the touch, so the view does not drag. Scrolling
        // from code, such as scrollTo, does not pass through here and still works.
        if (canScroll) {
            return super.onTouchEvent(ev);
        } else {
            return true;
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

}
