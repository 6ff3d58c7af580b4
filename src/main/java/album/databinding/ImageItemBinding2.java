/*
 * Finds the four views of a LinearLayout-rooted item through a static id table and mapBindings,
 * then passes them, cast, to ImageItemBaseBinding2. With no variables or observed fields, a rebind
 * only resets the dirty flag, so the binding works as a typed view holder.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class ImageItemBinding2 extends ImageItemBaseBinding2 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot order differs from the base constructor's parameter order: slot 4 (ivDelete) is passed
    // second and slot 3 (ivImage) third.
    viewIds.put(R.id.ivBack, 1);
    viewIds.put(R.id.rlContainer, 2);
    viewIds.put(R.id.ivImage, 3);
    viewIds.put(R.id.ivDelete, 4);
  }

  public long mDirtyFlags = -1L;
  public final LinearLayout root;

  public ImageItemBinding2(DataBindingComponent bindingComponent, View root) {
    // 5 slots: 0 for the root plus the four ids at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }
  private ImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // setTag(null) clears the tag mapBindings read from the root; setRootTag then records this
    // binding on the root view.
    this.root = (android.widget.LinearLayout) bindings[0];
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
