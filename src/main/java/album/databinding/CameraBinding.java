/*
 * Binds a camera screen layout that holds a CameraView, a top bar and image buttons, with no
 * expressions to evaluate. The public constructor passes the root to mapBindings, which fills an
 * eight-slot array in one walk of the tree. The private constructor casts each slot to its view
 * type for the superclass. After that, invalidateAll, hasPendingBindings and executeBindings only
 * move dirtyFlags between 0x1 and 0.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

import com.otaliastudios.cameraview.CameraView;

public class CameraBinding extends CameraBaseBinding {
  /**
   * The slot order here is not the superclass parameter order. For example, rlTop sits in slot 2
   * but is passed last.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.cameraView, 1);
    viewIdMap.put(R.id.rlTop, 2);
    viewIdMap.put(R.id.ivBack, 3);
    viewIdMap.put(R.id.ivCameraSwitch, 4);
    viewIdMap.put(R.id.rlContainer, 5);
    viewIdMap.put(R.id.ivPicVideo, 6);
    viewIdMap.put(R.id.rlContainer2, 7);
  }

  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public CameraBinding(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 plus the seven ids in viewIdMap.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CameraView) bindings[1], 
        (ImageView) bindings[3], 
        (ImageView) bindings[4], 
        (ImageView) bindings[6], 
        (RelativeLayout) bindings[5], 
        (RelativeLayout) bindings[7], 
        (RelativeLayout) bindings[2] );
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
    // requestRebind schedules executeBindings rather than running it at once, so
    // hasPendingBindings stays true until that call.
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
   * Returns false because this binding tracks no observable fields (the superclass count is 0), so
   * no field change can mark it dirty.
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
