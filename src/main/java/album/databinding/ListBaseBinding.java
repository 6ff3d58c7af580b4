/*
 * Abstract base binding for list screens that keeps final references to a back button, a container
 * layout, a RecyclerView and a directory text view. Subclasses resolve these views from their
 * mapped arrays and must pass them in the declared order.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final RelativeLayout containerLayout;
    public final RecyclerView recyclerView;
    public final TextView directoryView;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, RelativeLayout containerLayout, RecyclerView recyclerView, TextView directoryView) {
        // Forwards the local field count so ViewDataBinding can size its observer storage before
        // the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.directoryView = directoryView;
    }

}
