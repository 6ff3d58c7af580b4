/*
 * Abstract base binding for screens that have a status bar, a title row with back and save icons,
 * a central image, a bottom layout and a RecyclerView. Subclasses cast their mapped views into the
 * constructor's nine parameters in the declared order, and the final fields hold them for the life
 * of the binding.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StatusBarView;

public abstract class TitleListBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView imageView;
    public final ImageView saveButton;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout containerLayout;
    public final RelativeLayout titleLayout;
    public final RecyclerView recyclerView;
    public final StatusBarView statusBar;
    public final TextView titleView;

    /**
     * Three of the nine parameters are ImageViews and three are RelativeLayouts, so a swap among
     * them compiles and casts without error but binds the wrong view.
     */
    public TitleListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView imageView, ImageView saveButton, RelativeLayout bottomLayout
        , RelativeLayout containerLayout, RelativeLayout titleLayout, RecyclerView recyclerView, StatusBarView statusBar
        , TextView titleView) {
        // Forwards the observed-field count to ViewDataBinding before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.imageView = imageView;
        this.saveButton = saveButton;
        this.bottomLayout = bottomLayout;
        this.containerLayout = containerLayout;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.titleView = titleView;
    }

}
