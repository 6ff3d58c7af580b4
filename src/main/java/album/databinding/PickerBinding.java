/*
 * Concrete binding for a layout with a LinearLayout root. It holds back and confirm image views, a
 * container and a RecyclerView. Four view ids are mapped to slots 1 to 4, and mapBindings fills a
 * five-slot array with the root at 0. The private constructor casts the slots into the parent,
 * which renames two of them. The dirty flag only marks a pending rebind, since there are no
 * variables.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import can.album.mobile.R;

public class PickerBinding extends AbstractPickerBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.rv maps to slot 3, which becomes rvList in the parent. R.id.rlContainer maps to slot 2,
    // stored as container.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rlContainer, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.ivConfirm, 4);
  }

  public final android.widget.LinearLayout rootView;

  /**
   * All bits are set at first. The flag is 1 after the constructor's invalidateAll and 0 after
   * executeBindings, and it is guarded by synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public PickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots hold the root and four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // The root's tag is cleared, and setRootTag attaches this binding to it.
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
    // Accepts any id, returning true without keeping the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is cleared, because no expressions are bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
