/*
 * Binds a date header layout that has no expressions, keeping only direct view references.
 * mapBindings fills a nine-slot array from the root and viewIdMap in one pass. The private
 * constructor reorders those slots into the superclass parameters. The rebind methods just flip
 * dirtyFlags, since executeBindings has nothing to set.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

public class DateHeaderBinding extends DateHeaderBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvDay, 1);
    viewIdMap.put(R.id.rlContainer, 2);
    viewIdMap.put(R.id.tvWeek, 3);
    viewIdMap.put(R.id.tvDate, 4);
    viewIdMap.put(R.id.iv1, 5);
    viewIdMap.put(R.id.iv2, 6);
    viewIdMap.put(R.id.iv3, 7);
    viewIdMap.put(R.id.ivClose, 8);
  }

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public DateHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // 9 covers the root in slot 0 plus the eight ids in slots 1 to 8.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private DateHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from viewIdMap. For example, tvDay is slot 1 but goes to the seventh
    // parameter, dayText, while tvDate in slot 4 becomes dateText.
    super(bindingComponent, root, 0,
        (ImageView) bindings[5], 
        (ImageView) bindings[6], 
        (ImageView) bindings[7], 
        (ImageView) bindings[8], 
        (RelativeLayout) bindings[2], 
        (TextView) bindings[4], 
        (TextView) bindings[1], 
        (TextView) bindings[3] );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 0x1 and asks for a rebind, so hasPendingBindings reports true until the
    // first executeBindings.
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
