/*
 * Base binding that keeps the JzvdStd video player, a RelativeLayout container and a TitleBar
 * found by a subclass. They are final fields set once in the constructor, next to the state
 * ViewDataBinding keeps.
 */
package app.binding.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.hjq.bar.TitleBar;

public abstract class VideoBaseBinding extends ViewDataBinding {

  @NonNull
  public final JzvdStd videoPlayer;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TitleBar titleBar;

  public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, JzvdStd videoPlayer, RelativeLayout container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.container = container;
    this.titleBar = titleBar;
  }

}
