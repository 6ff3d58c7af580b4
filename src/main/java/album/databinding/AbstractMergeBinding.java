/*
 * Abstract binding that keeps one final RecyclerView reference, which MergeBinding fills from its
 * mapped views.
 */
package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractMergeBinding extends ViewDataBinding {
  public final RecyclerView rvMerge;

  public AbstractMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMerge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMerge = rvMerge;
  }
}
