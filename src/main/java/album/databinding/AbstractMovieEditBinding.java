/*
 * Abstract binding for a layout that holds a GLTextureView, an included bottom layout's own
 * binding, and three ViewStubProxy wrappers for layouts inflated later. MovieEditBinding builds
 * the proxies and passes everything in.
 */
package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

public abstract class AbstractMovieEditBinding extends ViewDataBinding {
  public final MovieBottomBaseBinding bottomBinding;

  public final GLTextureView glTextureView;

  public final androidx.databinding.ViewStubProxy filterStub;

  public final androidx.databinding.ViewStubProxy musicStub;

  public final androidx.databinding.ViewStubProxy transferStub;

  public AbstractMovieEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLTextureView glTextureView, MovieBottomBaseBinding bottomBinding, androidx.databinding.ViewStubProxy filterStub,
      androidx.databinding.ViewStubProxy musicStub, androidx.databinding.ViewStubProxy transferStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTextureView = glTextureView;
    this.bottomBinding = bottomBinding;
    // Links the included binding to this one, so its rebind requests are routed through this
    // containing binding.
    setContainedBinding(this.bottomBinding);
    this.filterStub = filterStub;
    this.musicStub = musicStub;
    this.transferStub = transferStub;
  }
}
