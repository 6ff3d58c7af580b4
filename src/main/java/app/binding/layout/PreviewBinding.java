/*
 * Binds a layout whose root holds a single camera PreviewView. The public constructor maps the
 * views by id once and the private one stores them. Nothing is data-bound, so a rebind only clears
 * a dirty flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import app.camera.kit.core.ViewIds;

public class PreviewBinding extends PreviewBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 1 of the mapped array is the preview view; slot 0 is the root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIds.previewView, 1);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public PreviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 covers the root plus the one mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (PreviewView) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then attaches this binding to the root view.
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
   * Set to 1 by the constructor's invalidateAll. executeBindings resets it to 0, after which
   * hasPendingBindings returns false.
   */
  public long dirtyFlags = -1L;

}
