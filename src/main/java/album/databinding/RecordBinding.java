/*
 * Binds a RelativeLayout-rooted screen that holds a radio group of four radio buttons, an image
 * and a fragment container, passing the views mapBindings finds to RecordBaseBinding. After that
 * the class only tracks a dirty flag for the rebind cycle, which has no values to apply.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class RecordBinding extends RecordBaseBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each index is the slot the private constructor reads; rb1 to rb4 in slots 3 to 6 are passed
    // in that order, after the image in slot 7.
    viewIds.put(R.id.rlFragment, 1);
    viewIds.put(R.id.rg, 2);
    viewIds.put(R.id.rb1, 3);
    viewIds.put(R.id.rb2, 4);
    viewIds.put(R.id.rb3, 5);
    viewIds.put(R.id.rb4, 6);
    viewIds.put(R.id.ivRecord, 7);
  }

  public long mDirtyFlags = -1L;
  public final RelativeLayout root;

  public RecordBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: 0 for the root and 1 to 7 from viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
  }
  private RecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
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
    // Returning false for any field means no field change requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
