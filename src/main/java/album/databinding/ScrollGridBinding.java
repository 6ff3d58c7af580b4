/*
 * Builds ScrollGridBaseBinding from a layout whose root is a NestedScrollView. The static table
 * maps each id to a slot, mapBindings walks the inflated tree to fill those slots, and the private
 * constructor casts them into the base fields. No variables exist, so executeBindings only clears
 * the dirty flag set at construction.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class ScrollGridBinding extends ScrollGridBaseBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // rlContainer1 takes slot 1 but is passed fifth, after the four images in slots 2 to 5;
    // rlContainer5 in slot 10 is passed sixth.
    viewIds.put(R.id.rlContainer1, 1);
    viewIds.put(R.id.iv1, 2);
    viewIds.put(R.id.iv2, 3);
    viewIds.put(R.id.iv3, 4);
    viewIds.put(R.id.iv4, 5);
    viewIds.put(R.id.tv1, 6);
    viewIds.put(R.id.tv2, 7);
    viewIds.put(R.id.tv3, 8);
    viewIds.put(R.id.tv4, 9);
    viewIds.put(R.id.rlContainer5, 10);
  }

  public long mDirtyFlags = -1L;
  public final NestedScrollView root;

  public ScrollGridBinding(DataBindingComponent bindingComponent, View root) {
    // 11 slots: 0 for the NestedScrollView root and 1 to 10 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }
  private ScrollGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // The cast throws ClassCastException if the layout root is not a NestedScrollView.
    this.root = (androidx.core.widget.NestedScrollView) bindings[0];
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
    // Read under the same lock as invalidateAll and executeBindings, so a flag set on one thread
    // is seen here.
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
