/*
 * Abstract base binding for a text sticker editing screen. It holds the edit text, the sticker
 * view, the typeface list, several layouts and a nested title bar binding. Unlike the other base
 * classes, one of its fields is itself a binding, and the constructor links that binding to this
 * one so the two can work together.
 */
package album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StatusBarView;
import stark.common.basic.view.StkEditText;

public abstract class StickerBaseBinding extends ViewDataBinding {
    public final StkEditText editText;
    public final FrameLayout playLayout;
    public final RelativeLayout layout3;
    public final RelativeLayout containerLayout;
    public final RelativeLayout stickerLayout;
    public final TitleBarBaseBinding2 titleBar;
    public final RecyclerView typefaceList;
    public final StatusBarView statusBar;
    public final TextStickerView stickerView;

    /**
     * The titleBar argument is a binding object taken from the included-layout slot, not a view.
     */
    public StickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText editText, FrameLayout playLayout, RelativeLayout layout3, RelativeLayout containerLayout
        , RelativeLayout stickerLayout, TitleBarBaseBinding2 titleBar, RecyclerView typefaceList, StatusBarView statusBar
        , TextStickerView stickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.playLayout = playLayout;
        this.layout3 = layout3;
        this.containerLayout = containerLayout;
        this.stickerLayout = stickerLayout;
        this.titleBar = titleBar;
        // Marks titleBar as contained by this binding, which ViewDataBinding uses to tie the
        // child's rebinding to its parent. It runs right after the field is assigned so it never
        // sees a null field.
        setContainedBinding(this.titleBar);
        this.typefaceList = typefaceList;
        this.statusBar = statusBar;
        this.stickerView = stickerView;
    }

}
