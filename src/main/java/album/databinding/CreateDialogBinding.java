/*
 * Binds a RelativeLayout-rooted layout to the CreateDialogBaseBinding fields. A static table gives
 * each view id a slot, mapBindings fills an array of views from the inflated tree, and the private
 * constructor casts each slot into the base constructor. The binding declares no variables and
 * observes no fields, so its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class CreateDialogBinding extends CreateDialogBaseBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot numbers must match the array indexes the private constructor reads; rlContainer in slot
    // 1 becomes the base's container, and ivCreate in slot 3 becomes createIcon.
    viewIds.put(R.id.rlContainer, 1);
    viewIds.put(R.id.rv, 2);
    viewIds.put(R.id.ivCreate, 3);
    viewIds.put(R.id.tvNone, 4);
    viewIds.put(R.id.rvCreate, 5);
    viewIds.put(R.id.rlContainer5, 6);
    viewIds.put(R.id.rlDialog, 7);
    viewIds.put(R.id.tv1, 8);
    viewIds.put(R.id.tv2, 9);
    viewIds.put(R.id.tv3, 10);
  }

  /**
   * Starts at -1 so hasPendingBindings reports work even before the constructor's invalidateAll
   * sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public final RelativeLayout root;

  public CreateDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: index 0 for the root and 1 to 10 for the ids in viewIds; an id not found in the
    // tree leaves its slot null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }
  private CreateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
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
