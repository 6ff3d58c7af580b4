/*
 * Stores eight views of a title-bar screen as final fields assigned once in the constructor: a
 * status bar view, a title bar with back, save and direction icons and a title text, a container
 * and a list. Subclasses find the views. This class only forwards the binding component, root and
 * local field count to ViewDataBinding.
 */
package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding3 extends ViewDataBinding {
  public TitleBarBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.ImageView ivDirection
      , android.widget.ImageView ivSave
      , android.widget.RelativeLayout rlContainer
      , android.widget.RelativeLayout rlTitle
      , androidx.recyclerview.widget.RecyclerView rv
      , stark.common.basic.view.StatusBarView statusBar
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are renamed from the ids: rlTitle to titleBar, tvTitle to title, rv to rvJoint,
    // rlContainer to container.
    this.ivBack = ivBack;
    this.ivDirection = ivDirection;
    this.ivSave = ivSave;
    this.container = rlContainer;
    this.titleBar = rlTitle;
    this.rvJoint = rv;
    this.statusBar = statusBar;
    this.title = tvTitle;
  }
  /**
   * ivBack, ivDirection and ivSave keep their id names, unlike the fields listed after them.
   */
  public final android.widget.ImageView ivBack;
  public final android.widget.ImageView ivDirection;
  public final android.widget.ImageView ivSave;
  public final android.widget.RelativeLayout container;
  public final android.widget.RelativeLayout titleBar;
  public final androidx.recyclerview.widget.RecyclerView rvJoint;
  public final stark.common.basic.view.StatusBarView statusBar;
  public final android.widget.TextView title;
}
