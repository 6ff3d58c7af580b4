/*
 * Binds a video player layout whose LinearLayout content area includes a separate title bar
 * layout, and keeps that included binding in step with this one. mapBindings fills six slots and
 * builds the included binding in slot 2 from includedViews. The private constructor then hands the
 * frames, the container and the included binding to the superclass. Invalidating, checking for
 * pending work, running bindings and setting the lifecycle owner each apply to this binding first
 * and then to the included one. onFieldChange sets a dirty bit when the included binding reports a
 * change.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import can.album.mobile.BR;
import can.album.mobile.R;

public class VideoPlayerBinding extends ContainerBaseBinding {
  public static final IncludedLayouts includedViews;
  public static final SparseIntArray viewIdMap;
  static {
    includedViews = new IncludedLayouts(6);
    // The view in slot 1 (contentLayout) holds one include of layout_ve_top_title_fc, whose
    // binding is placed in slot 2.
    includedViews.setIncludes(1, 
      new String[] {"layout_ve_top_title_fc"},
      new int[] {2},
      new int[] {R.layout.layout_ve_top_title_fc});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rlContainer, 3);
    viewIdMap.put(R.id.fl_play, 4);
    viewIdMap.put(R.id.fl_bottom, 5);
  }

  public final RelativeLayout rootLayout;

  public final LinearLayout contentLayout;

  public long dirtyFlags = -1L;

  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // 6 matches the size given to IncludedLayouts: the root, contentLayout, the included binding
    // and three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedViews, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included title bar binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1,
        (FrameLayout) bindings[5], 
        (FrameLayout) bindings[4], 
        (RelativeLayout) bindings[3], 
        (TitleBarBaseBinding2) bindings[2] );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind. Bit 0x1 is left for changes reported by the title bar.
      dirtyFlags = 0x2L;
    }
    // Also invalidates the included binding, so both are rebound.
    topTitleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the title bar still counts as pending here.
    if (topTitleBinding.hasPendingBindings()) {
      return true;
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
    switch (localFieldId) {
        case 0 :
            // Field 0 is the title bar binding. Any other id falls through and returns false.
            return onChangeTopTitle((TitleBarBaseBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopTitle(TitleBarBaseBinding2 topTitle, int fieldId) {
    switch (fieldId) {
      // BR._all means every property changed. Only this case sets bit 0x1 and returns true, which
      // reports that a rebind is needed.
      case BR._all: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // This binding sets no views of its own, but the included binding's pending bindings run now,
    // within the same pass.
    ViewDataBinding.executeBindingsOn(topTitleBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    this.topTitleBinding.setLifecycleOwner(lifecycleOwner);
  }
}
