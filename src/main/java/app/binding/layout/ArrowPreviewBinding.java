/*
 * Binds a layout holding a camera preview, two arrow images and a tip text. The public constructor
 * maps the views by the ids in viewIds, and the private one hands the mapped slots to the base
 * binding. No variables are bound, so rebinding only sets and clears a dirty flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import app.camera.kit.core.ViewIds;

public class ArrowPreviewBinding extends ArrowPreviewBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root
   * layout, so these ids use slots 1 to 4.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIds.previewView, 1);
    viewIds.put(ViewIds.iv_up, 2);
    viewIds.put(ViewIds.tv_tip, 3);
    viewIds.put(ViewIds.iv_down, 4);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public ArrowPreviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers the root slot plus the four ids in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private ArrowPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of order: 4 (iv_down), 2 (iv_up), 1, then 3. Each cast must match the
    // view at that slot, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (PreviewView) bindings[1]
            , (TextView) bindings[3]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  /**
   * Starts at -1 because this initializer runs before the constructor body. The constructor's
   * invalidateAll then sets it to 1, and executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;

}
