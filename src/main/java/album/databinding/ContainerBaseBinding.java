/*
 * Abstract holder for a layout with two frames, a container and an included title bar binding. The
 * constructor stores all four and registers the included binding with this one.
 */
package album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
  public final FrameLayout bottomFrame;

  public final FrameLayout playFrame;

  public final RelativeLayout containerLayout;

  public final TitleBarBaseBinding2 topTitleBinding;

  public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, FrameLayout playFrame, RelativeLayout containerLayout,
      TitleBarBaseBinding2 topTitleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.playFrame = playFrame;
    this.containerLayout = containerLayout;
    this.topTitleBinding = topTitleBinding;
    // Makes this binding the container of the title bar binding, so the title bar's rebind
    // requests are routed through this binding.
    setContainedBinding(this.topTitleBinding);
  }
}
