package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields for a list screen with two text views, back and save buttons and a container. Each is
 * final and set once. A field is null when the inflated layout has no view for its slot.
 */
public abstract class DualTextListBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView saveButton;
    public final RelativeLayout containerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;

    public DualTextListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView saveButton, RelativeLayout containerLayout, RecyclerView recyclerView
        , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
