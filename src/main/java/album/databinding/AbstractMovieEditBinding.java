package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.stark.photomovie.render.GLTextureView;

/**
 * Movie editor views, the included bottom binding and three stub wrappers.
 */
public abstract class AbstractMovieEditBinding extends ViewDataBinding {
  public final MovieBottomBaseBinding bottomBinding;

  public final GLTextureView glTextureView;

  public final e.m.n_2 filterStub;

  public final e.m.n_2 musicStub;

  public final e.m.n_2 transferStub;

  public AbstractMovieEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLTextureView glTextureView, MovieBottomBaseBinding bottomBinding, e.m.n_2 filterStub,
      e.m.n_2 musicStub, e.m.n_2 transferStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glTextureView = glTextureView;
    this.bottomBinding = bottomBinding;
    // Registers the included binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.bottomBinding);
    this.filterStub = filterStub;
    this.musicStub = musicStub;
    this.transferStub = transferStub;
  }
}
