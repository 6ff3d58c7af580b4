/*
 * Binds a one-image item layout with no expressions. mapBindings walks the root once, putting the
 * RelativeLayout root in slot 0 and the ivImage view in slot 1. The private constructor passes
 * slot 1 to the superclass and keeps the root. The rebind methods only set dirtyFlags to 0x1 and
 * back to 0.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

public class ImageItemBinding extends ImageItemBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivImage, 1);
  }

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root and the single id in viewIdMap.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If ivImage is absent from the layout, a null reaches the superclass field. If it is not an
    // ImageView, the cast throws.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1] );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding pending at once, so the first scheduled executeBindings clears the flag.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // no data binding expressions, no data bindings at all!
  }
}
