/*
 * Concrete binding for a layout with a LinearLayout root. A FrameLayout in it holds an included
 * bottom layout, and there is a GLTextureView plus three ViewStubs. mapBindings fills seven slots:
 * 0 is the root, 1 the container, 2 the included binding, 3 the texture view and 4 to 6 the stubs.
 * The included binding is observed as local field 0. Its changes set dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Rebinding, invalidation, pending checks and the lifecycle owner all
 * pass down to the included binding, and rebinding also reaches any stub that has been inflated.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

public class MovieEditBinding extends AbstractMovieEditBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Describes the includes within seven slots. The layout included in the view at slot 1 has its
    // binding placed at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"layout_pmu_movie_bottom_fc"},
        new int[] {2},
        new int[] {R.layout.layout_pmu_movie_bottom_fc});
    sViewsWithIds = new SparseIntArray();
    // Slots 4, 5 and 6 are the filter, transfer and music stubs. The constructor wraps them in
    // that id order, with music at bindings[6] and transfer at bindings[5].
    sViewsWithIds.put(R.id.glTextureView, 3);
    sViewsWithIds.put(R.id.stubFilter, 4);
    sViewsWithIds.put(R.id.stubTransfer, 5);
    sViewsWithIds.put(R.id.stubMusic, 6);
  }

  public final android.widget.LinearLayout rootLayout;

  public final android.widget.FrameLayout bottomContainer;

  /**
   * Bit 0x2 marks a full invalidate, and bit 0x1 marks a change reported by the included binding.
   * For example, invalidateAll followed by a change from the included binding gives 3.
   */
  public long mDirtyFlags = -1L;

  public MovieEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MovieEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the included binding is observed as field 0.
    super(bindingComponent, root, 1
        , (com.stark.photomovie.render.GLTextureView) bindings[3]
        , (album.databinding.MovieBottomBaseBinding) bindings[2]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomContainer = (android.widget.FrameLayout) bindings[1];
    this.bottomContainer.setTag(null);
    // Links each stub proxy to this binding, so a layout inflated from the stub later is tied to
    // this binding.
    this.filterStub.setContainingBinding(this);
    this.musicStub.setContainingBinding(this);
    this.transferStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // The included binding is invalidated as well, so both bindings rebind together.
    bottomBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the included binding also counts, even when this binding's own flags are
    // clear.
    if (bottomBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the included binding so both use the same lifecycle.
    bottomBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeBottomBinding((album.databinding.MovieBottomBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBinding(album.databinding.MovieBottomBaseBinding BottomBinding, int fieldId) {
    // Only a notification with fieldId 0 sets bit 0x1 and returns true. Other field ids leave the
    // flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The included binding runs after the flags are cleared. Stubs not yet inflated have a null binding
    // and are skipped.
    executeBindingsOn(bottomBinding);
    if (filterStub.getBinding() != null) {
        executeBindingsOn(filterStub.getBinding());
    }
    if (musicStub.getBinding() != null) {
        executeBindingsOn(musicStub.getBinding());
    }
    if (transferStub.getBinding() != null) {
        executeBindingsOn(transferStub.getBinding());
    }
  }
}
