/*
 * Binds an item layout with a rounded image and a line of text, for which there are no binding
 * expressions. The public constructor has mapBindings fill a three-slot array from the
 * LinearLayout root and the two ids. The private constructor casts slot 1 to RoundImageView and
 * slot 2 to TextView for the superclass. After that, only dirtyFlags changes.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

import stark.common.basic.view.RoundImageView;

public class ImageTextItemBinding extends AvatarTextBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivImage, 1);
    viewIdMap.put(R.id.tvDir, 2);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root plus ivImage and tvDir.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If ivImage in the layout is not a RoundImageView, this cast throws ClassCastException while
    // the binding is built.
    super(bindingComponent, root, 0,
        (RoundImageView) bindings[1], 
        (TextView) bindings[2] );
    this.rootLayout = (LinearLayout) bindings[0];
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

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Nothing to do, no variables in this layout.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // no data binding expressions, no data bindings at all!
  }
}
