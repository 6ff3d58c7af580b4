/*
 * Binds a video trimming layout that holds a VideoView, a CutView and a SeekBar, with no binding
 * expressions. The public constructor has mapBindings collect four slots from the LinearLayout
 * root in one walk. The private constructor casts slots 1 to 3 for the superclass and keeps slot 0
 * as rootLayout. The rebind methods only set dirtyFlags to 0x1 and clear it.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

import stark.common.basic.view.CutView;

public class VideoCutBinding extends AbstractCutBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.video_view, 1);
    viewIdMap.put(R.id.cut_view, 2);
    viewIdMap.put(R.id.sb, 3);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public VideoCutBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus video_view, cut_view and sb.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private VideoCutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as cut view (slot 2), seek bar (slot 3), then video view (slot 1). A layout change
    // that moves or retypes any of these must update both viewIdMap and these casts.
    super(bindingComponent, root, 0,
        (CutView) bindings[2], 
        (SeekBar) bindings[3], 
        (VideoView) bindings[1] );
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets dirtyFlags, because no view takes its value from data.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // no data binding expressions, no data bindings at all!
  }
}
