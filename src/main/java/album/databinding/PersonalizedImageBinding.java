/*
 * Binds a layout with a back image, a container and a personalized image, none of which has
 * binding expressions. mapBindings fills four slots in one walk of the root. The private
 * constructor passes three of them to the superclass and keeps slot 0 as the root. The rebind
 * methods only set and clear dirtyFlags.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

public class PersonalizedImageBinding extends ImagePairBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.rlContainer, 2);
    viewIdMap.put(R.id.ivPersonalized, 3);
  }

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public PersonalizedImageBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus the three ids in viewIdMap.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private PersonalizedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (ivBack) becomes the superclass field ivMusicLock, slot 3 (ivPersonalized) becomes
    // ivMusicAlgorithm, and slot 2 (rlContainer) becomes clContent.
    super(bindingComponent, root, 0,
        (ImageView) bindings[1], 
        (ImageView) bindings[3], 
        (RelativeLayout) bindings[2] );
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

  @Override
  public void executeBindings() {
    // Clears the flag set by invalidateAll. With nothing bound, there is no other work.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // no data binding expressions, no data bindings at all!
  }
}
