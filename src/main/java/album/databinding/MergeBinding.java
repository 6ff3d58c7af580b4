/*
 * Concrete binding for a layout with a LinearLayout root and one RecyclerView. R.id.rv_merge_item
 * maps to slot 1, and mapBindings fills a two-slot array. Slot 1 is passed to the parent as
 * rvMerge. The dirty flag only marks a pending rebind, because the layout has no variables.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import can.album.mobile.R;

public class MergeBinding extends AbstractMergeBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_merge_item, 1);
  }

  public final android.widget.LinearLayout rootView;

  public long mDirtyFlags = -1L;

  public MergeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root and 1 for the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private MergeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root's tag is cleared, and setRootTag attaches this binding to the root.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
