/*
 * Base binding that keeps three views found by a subclass as final typed fields: an ImageView, a
 * RelativeLayout container and a TitleBar. They are set once in the constructor, next to the state
 * ViewDataBinding keeps.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

public abstract class TitleBarBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TitleBar titleBar;

  public TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleBar = titleBar;
  }

}
