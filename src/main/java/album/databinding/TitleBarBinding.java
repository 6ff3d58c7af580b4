/*
 * Binds a title bar layout with no binding expressions. The layout holds a status bar view, back
 * and save images, a title text, two relative containers and a fragment frame. The public
 * constructor has mapBindings gather eight slots from the LinearLayout root. The private
 * constructor casts seven of them into the superclass parameters and keeps slot 0. Later calls
 * only set and clear dirtyFlags.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

import stark.common.basic.view.StatusBarView;

public class TitleBarBinding extends TitleBarBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Ids use slots 1 to 7. Slot 0 always holds the root.
    viewIdMap.put(R.id.statusBar, 1);
    viewIdMap.put(R.id.rl, 2);
    viewIdMap.put(R.id.iv_back, 3);
    viewIdMap.put(R.id.tv_title, 4);
    viewIdMap.put(R.id.ivSave, 5);
    viewIdMap.put(R.id.rlContainer, 6);
    viewIdMap.put(R.id.fragmentContainer, 7);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 plus seven ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order is not viewIdMap's order. Slot 7 (fragmentContainer) goes
    // first, and slot 1 (statusBar) goes sixth, cast to StatusBarView.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[7], 
        (ImageView) bindings[3], 
        (ImageView) bindings[5], 
        (RelativeLayout) bindings[2], 
        (RelativeLayout) bindings[6], 
        (StatusBarView) bindings[1], 
        (TextView) bindings[4] );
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Nothing to do, no variables in this layout.
      return true;
  }

  /**
   * Always returns false, since there is no observed field whose change could call for a rebind.
   */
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
