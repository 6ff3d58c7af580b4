package app.gallery.model;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Infers soft keyboard state from layout changes of the anchor's window and notifies callbacks
 * once per show or hide.
 */
public class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View anchorView;
    public boolean keyboardShown;  //是否键盘展起状态

    public final List<KeyboardCallback> listeners = new LinkedList<>();

    public KeyboardListener(View anchorView) {
        this.anchorView = anchorView;
        keyboardShown = false;
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        anchorView.getWindowVisibleDisplayFrame(r);  //获取当前窗体可视区域大小
        // Root height minus visible height, e.g. 2000 minus 1200 gives 800, passed on as the
        // keyboard height.
        int heightDiff = anchorView.getRootView().getHeight() - (r.bottom - r.top);  //键盘展起后高度
        // The status and navigation bars stay under a quarter of the root height; a keyboard goes over it.
        int threshold = anchorView.getRootView().getHeight() / 4;
        // The flag makes each change fire once; a difference of exactly the threshold changes neither state.
        if (!keyboardShown && heightDiff > threshold) {
            keyboardShown = true;
            for (KeyboardCallback listener : listeners) {
                // Null entries in listeners are skipped rather than failing the loop.
                if (listener != null) {
                    listener.onKeyboardShown(heightDiff);  //键盘展起
                }
            }
        } else if (keyboardShown && heightDiff < threshold) {
            keyboardShown = false;
            for (KeyboardCallback listener : listeners) {  //键盘收起
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
        }
    }


    public interface KeyboardCallback {

        /**
         * 键盘展起
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardShown(int keyboardHeight);

        /**
         * 键盘隐藏
         */
        void onKeyboardHidden();
    }
}
