/*
 * Binds a gallery picker layout with two dialog areas and many text views, and has no binding
 * expressions. The public constructor lets mapBindings collect sixteen slots in one walk of the
 * root. The private constructor casts fifteen of them for the superclass and keeps slot 0 as
 * rootLayout. After construction, the only state is dirtyFlags: invalidateAll sets it to 0x1 and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class GalleryPickerBinding extends GalleryPickerBaseBinding {
  /**
   * Each id gets a slot from 1 to 15. A new view needs the next free slot here, a matching cast in
   * the private constructor, and a larger count in the mapBindings call.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.rlContainer, 2);
    viewIdMap.put(R.id.rl1, 3);
    viewIdMap.put(R.id.tvGalleryName, 4);
    viewIdMap.put(R.id.rl2, 5);
    viewIdMap.put(R.id.ivCoverImage, 6);
    viewIdMap.put(R.id.rlDialog, 7);
    viewIdMap.put(R.id.tvCancel, 8);
    viewIdMap.put(R.id.tv22, 9);
    viewIdMap.put(R.id.tvConfirm, 10);
    viewIdMap.put(R.id.etDir, 11);
    viewIdMap.put(R.id.rlDialog2, 12);
    viewIdMap.put(R.id.tv1, 13);
    viewIdMap.put(R.id.tv2, 14);
    viewIdMap.put(R.id.tv3, 15);
  }

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public GalleryPickerBinding(DataBindingComponent bindingComponent, View root) {
    // 16 is the root slot plus the fifteen ids in viewIdMap.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 16, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private GalleryPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots feed the parameters out of order. Slot 11 (etDir) goes first as dirEdit, slot 10
    // (tvConfirm) is cast to StkTextView for confirmText, and slot 9 (tv22) becomes text22.
    super(bindingComponent, root, 0,
        (StkEditText) bindings[11], 
        (ImageView) bindings[1], 
        (ImageView) bindings[6], 
        (RelativeLayout) bindings[3], 
        (RelativeLayout) bindings[5], 
        (RelativeLayout) bindings[2], 
        (RelativeLayout) bindings[7], 
        (RelativeLayout) bindings[12], 
        (TextView) bindings[13], 
        (TextView) bindings[14], 
        (TextView) bindings[9], 
        (TextView) bindings[15], 
        (TextView) bindings[8], 
        (StkTextView) bindings[10], 
        (TextView) bindings[4] );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Nothing to do, no variables in this layout.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears dirtyFlags, since no views are updated from data. This ends the pending state that
   * invalidateAll began.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // no data binding expressions, no data bindings at all!
  }
}
