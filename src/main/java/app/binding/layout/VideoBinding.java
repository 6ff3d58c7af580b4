/*
 * Binds a layout rooted in a LinearLayout that holds a title bar, a JzvdStd player and a
 * container. The public constructor maps the views by id into a four-slot array, and the private
 * one passes them on. With no variables bound, invalidateAll and executeBindings only set and
 * clear the dirty flag.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.hjq.bar.TitleBar;

import app.camera.kit.core.ViewIds;

public class VideoBinding extends VideoBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots: titleBar 1, jz_video 2, rlEv1Container 3; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIds.titleBar, 1);
    viewIds.put(ViewIds.jz_video, 2);
    viewIds.put(ViewIds.rlEv1Container, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public VideoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as player, container, title bar, which are slots 2, 3 and 1. Each cast must match the
    // view at that slot, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
            , (JzvdStd) bindings[2]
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
    // Schedules executeBindings, which here only resets the flag.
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

  public long dirtyFlags = -1L;

}
