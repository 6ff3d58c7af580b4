/*
 * Abstract base binding that holds the back and confirm buttons, a container, a gallery list and
 * two text views. The constructor takes the views under descriptive parameter names and stores
 * them in short id-style fields, so the field names, not the parameter names, are what callers
 * use.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualTextListBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final RelativeLayout container;
    public final RecyclerView rvGallery;
    public final TextView tvTip;
    public final TextView tvTitle;

    public DualTextListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView confirmButton, RelativeLayout containerLayout, RecyclerView recyclerView
        , TextView tipView, TextView titleView) {
        // The local field count is handed to ViewDataBinding, which uses it to size its observer
        // storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = backButton;
        this.ivConfirm = confirmButton;
        // containerLayout is stored as container, and recyclerView is stored as rvGallery.
        this.container = containerLayout;
        this.rvGallery = recyclerView;
        this.tvTip = tipView;
        this.tvTitle = titleView;
    }

}
