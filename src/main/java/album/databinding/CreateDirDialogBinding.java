/*
 * Concrete binding for the dialog layout. sViewsWithIds maps each view id to a slot, and
 * mapBindings fills a 12-slot array from the inflated root, with slot 0 for the root and slots 1
 * to 11 for the views. The private constructor casts the slots into the abstract parent's fields.
 * No variables or expressions exist, so the dirty flag only tracks whether a rebind is pending,
 * and executeBindings just clears it.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import can.album.mobile.R;

public class CreateDirDialogBinding extends AbstractCreateDirBinding {
  /**
   * Maps view id to bindings slot. Each slot number must match the cast in the private
   * constructor: R.id.etDir maps to 11, and bindings[11] is cast to StkEditText.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvDir, 2);
    sViewsWithIds.put(R.id.ivCreate, 3);
    sViewsWithIds.put(R.id.tvNone, 4);
    sViewsWithIds.put(R.id.rvCreate, 5);
    sViewsWithIds.put(R.id.rlDialog, 6);
    sViewsWithIds.put(R.id.llDialog, 7);
    sViewsWithIds.put(R.id.tvCancel, 8);
    sViewsWithIds.put(R.id.tv22, 9);
    sViewsWithIds.put(R.id.tvConfirm, 10);
    sViewsWithIds.put(R.id.etDir, 11);
  }

  public final android.widget.RelativeLayout rootView;

  /**
   * Starts with all bits set. The constructor's invalidateAll then sets it to 1. Every access is
   * guarded by synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public CreateDirDialogBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Twelve slots means the root plus the eleven ids above. Adding a view id needs a new map
    // entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private CreateDirDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (stark.common.basic.view.StkEditText) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (stark.common.basic.view.StkTextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then attaches this binding to the root view so it
    // can be found from that view later.
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind right after construction.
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
    // Accepts every variable id and returns true without storing anything.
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
