/*
 * Binds a RelativeLayout-rooted layout of twelve views to FragmentFourBinding: five images, two
 * containers, a list and four text views are found by id through mapBindings and cast into the
 * superclass constructor. The class holds no variables and observes no fields. Its state is one
 * dirty flag that marks a rebind as pending until executeBindings resets it.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class TypeSelectBinding extends FragmentFourBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // iv5 sits in slot 1 yet is the fifth image argument, after iv1 to iv4 in slots 2 to 5; tvNone
    // in slot 8 is cast last, after tv1 to tv3 in slots 10 to 12.
    viewIds.put(R.id.iv5, 1);
    viewIds.put(R.id.iv1, 2);
    viewIds.put(R.id.iv2, 3);
    viewIds.put(R.id.iv3, 4);
    viewIds.put(R.id.iv4, 5);
    viewIds.put(R.id.rlContainer, 6);
    viewIds.put(R.id.rv, 7);
    viewIds.put(R.id.tvNone, 8);
    viewIds.put(R.id.rlDialog2, 9);
    viewIds.put(R.id.tv1, 10);
    viewIds.put(R.id.tv2, 11);
    viewIds.put(R.id.tv3, 12);
  }

  public long mDirtyFlags = -1L;
  public final RelativeLayout root;

  public TypeSelectBinding(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the root at 0 plus twelve ids at 1 to 12, so the array must be one longer than the
    // largest index, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
  }
  private TypeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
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
    // Any variable id returns true, and nothing is stored.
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
