/*
 * Binds a layout rooted in a LinearLayout that holds a title bar, an image and a container. The
 * public constructor maps the views by the ids in viewIds, and the private one passes them to the
 * base binding. Nothing is data-bound, so the dirty flag only records whether executeBindings is
 * still due.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import app.camera.kit.core.ViewIds;

public class TitleBarPicBinding extends TitleBarBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * titleBar, iv_pic and rlEv1Container take slots 1 to 3; slot 0 holds the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIds.titleBar, 1);
    viewIds.put(ViewIds.iv_pic, 2);
    viewIds.put(ViewIds.rlEv1Container, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public TitleBarPicBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private TitleBarPicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as image (slot 2), container (slot 3), title bar (slot 1). Each cast must match the
    // view at that slot, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TitleBar) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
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
   * -1 until the constructor body runs, then 1, and 0 after executeBindings.
   */
  public long dirtyFlags = -1L;

}
