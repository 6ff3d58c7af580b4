/*
 * Finds six views of a LinearLayout-rooted screen (two icons, a container, a list and two text
 * views) and passes them, cast, to DualTextListBaseBinding. The dirty flag is the only state:
 * construction sets it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class PickActivityBinding extends DualTextListBaseBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // ivConfirm in slot 6 is passed second, right after ivBack in slot 1; tvTitle in slot 2 is
    // passed last.
    viewIds.put(R.id.ivBack, 1);
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.rlContainer, 3);
    viewIds.put(R.id.tvSize, 4);
    viewIds.put(R.id.rv, 5);
    viewIds.put(R.id.ivConfirm, 6);
  }

  public long mDirtyFlags = -1L;
  public final LinearLayout root;

  public PickActivityBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots cover the root at index 0 and the ids mapped to 1 to 6; mapBindings leaves a slot
    // null when its id is not in the tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }
  private PickActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until the
    // first executeBindings.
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
    // Reports any variable id as accepted while storing nothing.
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
