/*
 * Finds the views of a RelativeLayout-rooted title-bar screen through a static id table and
 * mapBindings, then casts each slot into TitleBarBaseBinding3, including a StatusBarView. Its
 * other methods keep one dirty flag, which is set to 1 at construction and by invalidateAll and
 * cleared by executeBindings. There are no variables or observed fields to bind.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class TitleBarBinding3 extends TitleBarBaseBinding3 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // ivDirection takes slot 8 yet is the base constructor's second argument, right after ivBack
    // in slot 3.
    viewIds.put(R.id.statusBar, 1);
    viewIds.put(R.id.rlTitle, 2);
    viewIds.put(R.id.ivBack, 3);
    viewIds.put(R.id.tvTitle, 4);
    viewIds.put(R.id.ivSave, 5);
    viewIds.put(R.id.rlContainer, 6);
    viewIds.put(R.id.rv, 7);
    viewIds.put(R.id.ivDirection, 8);
  }

  public long mDirtyFlags = -1L;
  public final RelativeLayout root;

  public TitleBarBinding3(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root at 0 plus the eight ids at 1 to 8; ids missing from the tree leave null
    // slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }
  private TitleBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (stark.common.basic.view.StatusBarView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.root = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag mapBindings read on the root before setRootTag records this binding there.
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
