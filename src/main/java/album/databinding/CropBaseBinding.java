/*
 * Base binding for a crop screen that holds typed references to the crop view, the zoomable image,
 * the title bar parts and the container. The subclass resolves each view from the mapped bindings
 * array and passes it in here, and these fields are final, so they are fixed for the life of the
 * binding. Callers reach the views through these fields instead of looking them up by id.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StatusBarView;

public abstract class CropBaseBinding extends ViewDataBinding {
    public final CropImageView cropView;
    public final ImageViewTouch imageView;
    public final ImageView backButton;
    public final ImageView saveButton;
    public final RelativeLayout containerLayout;
    public final RelativeLayout titleLayout;
    public final StatusBarView statusBar;
    public final TextView titleView;

    /**
     * The parameter order is the contract with the subclass, which casts its array slots in
     * exactly this order; a swap would put a view of the right type into the wrong field or fail
     * the cast.
     */
    public CropBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CropImageView cropView, ImageViewTouch imageView, ImageView backButton, ImageView saveButton, RelativeLayout containerLayout
        , RelativeLayout titleLayout, StatusBarView statusBar, TextView titleView) {
        // The local field count goes to ViewDataBinding, which sizes its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cropView = cropView;
        this.imageView = imageView;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.containerLayout = containerLayout;
        this.titleLayout = titleLayout;
        this.statusBar = statusBar;
        this.titleView = titleView;
    }

}
