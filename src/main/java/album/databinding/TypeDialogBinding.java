/*
 * Binds a RelativeLayout-rooted dialog layout to Fragment1Binding. Nine ids map to slots,
 * mapBindings fills them from the inflated tree, and the private constructor casts five images,
 * two containers, a list and a text view into the superclass. Nothing is bound from data; the
 * dirty flag set at construction is cleared by the first executeBindings.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class TypeDialogBinding extends Fragment1Binding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // tvType takes slot 1 but is cast last; iv1 to iv3 in slots 7 to 9 go first, followed by
    // ivClose in slot 6 and ivType in slot 2.
    viewIds.put(R.id.tvType, 1);
    viewIds.put(R.id.ivType, 2);
    viewIds.put(R.id.rlContainer, 3);
    viewIds.put(R.id.rv, 4);
    viewIds.put(R.id.rlDialog, 5);
    viewIds.put(R.id.ivClose, 6);
    viewIds.put(R.id.iv1, 7);
    viewIds.put(R.id.iv2, 8);
    viewIds.put(R.id.iv3, 9);
  }

  public long mDirtyFlags = -1L;
  public final RelativeLayout root;

  public TypeDialogBinding(DataBindingComponent bindingComponent, View root) {
    // 10 slots: 0 for the root and 1 to 9 from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }
  private TypeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Set under the binding's lock before requestRebind, so hasPendingBindings on another thread
    // sees the new value.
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
