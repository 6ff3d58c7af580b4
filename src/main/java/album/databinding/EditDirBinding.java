/*
 * Concrete binding for a layout rooted in a NestedScrollView. Eight view ids are mapped to slots 1
 * to 8, and mapBindings fills a 9-slot array with the root at slot 0. The private constructor
 * casts each slot into the parent's fields. invalidateAll and executeBindings only set and clear a
 * dirty flag, because the layout has no variables.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import can.album.mobile.R;

public class EditDirBinding extends AbstractEditDirBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // R.id.etDir maps to slot 3, which the constructor passes as the parent's first argument,
    // where it is stored as etName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rlContainer1, 2);
    sViewsWithIds.put(R.id.etDir, 3);
    sViewsWithIds.put(R.id.ivSnapshot, 4);
    sViewsWithIds.put(R.id.ivLocalUp, 5);
    sViewsWithIds.put(R.id.ivLocalAdd, 6);
    sViewsWithIds.put(R.id.ivConfirm, 7);
    sViewsWithIds.put(R.id.rlContainer5, 8);
  }

  public final androidx.core.widget.NestedScrollView rootView;

  /**
   * All bits are set at first, then invalidateAll sets the flag to 1 in the constructor. Reads and
   * writes are done under synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public EditDirBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots hold the root and eight views. The count must grow if an id is added to the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private EditDirBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        );
    // Slot 0 is the root, a NestedScrollView. Its tag is cleared, and setRootTag attaches this
    // binding to it.
    this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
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
    // Returns true for any variable id, and nothing is kept.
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
