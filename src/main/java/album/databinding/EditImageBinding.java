/*
 * Concrete binding for the image-editing layout. Ten view ids are mapped to slots 1 to 10, and
 * mapBindings fills an 11-slot array with the relative-layout root at slot 0. The private
 * constructor casts each slot to its view type and passes them in the parent's alphabetical
 * parameter order. The dirty flag only records a pending rebind, which executeBindings clears,
 * since the layout has no variables.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import can.album.mobile.R;

public class EditImageBinding extends AbstractEditImageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers must match the casts below. For example, R.id.imageViewTouch maps to 7, and
    // bindings[7] becomes the first argument, ImageViewTouch.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBar, 1);
    sViewsWithIds.put(R.id.rlTitle, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.ivSave, 5);
    sViewsWithIds.put(R.id.rlContainer, 6);
    sViewsWithIds.put(R.id.imageViewTouch, 7);
    sViewsWithIds.put(R.id.stickerView, 8);
    sViewsWithIds.put(R.id.rlBottom1, 9);
    sViewsWithIds.put(R.id.rvPaster, 10);
  }

  public final android.widget.RelativeLayout rootView;

  /**
   * All bits are set at first, then the flag is 1 after the constructor's invalidateAll. It is
   * guarded by synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public EditImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eleven slots hold the root plus ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private EditImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (stark.common.basic.view.StatusBarView) bindings[1]
        , (com.stark.imgedit.view.StickerView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // The root's tag is cleared, and setRootTag then stores this binding on the root view.
    this.rootView = (android.widget.RelativeLayout) bindings[0];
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
    // Every id returns true. No value is stored.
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
