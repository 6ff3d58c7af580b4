/*
 * Abstract base binding for a title bar with a back icon, a save icon and a title text. It is the
 * type of the included title bar binding held by StickerBaseBinding.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding2 extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivSave;
    public final ImageView tvConfirm;
    public final TextView tvTitle;

    public TitleBarBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView saveButton, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = backButton;
        this.ivSave = saveButton;
        // tvConfirm gets the same ImageView as ivSave, so both fields refer to one view.
        this.tvConfirm = saveButton;
        this.tvTitle = titleView;
    }

}
