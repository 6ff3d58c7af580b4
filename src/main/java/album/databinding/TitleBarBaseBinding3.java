package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the title bar views, a StatusBarView from stark.common.basic.view, a RecyclerView and two
 * RelativeLayouts.
 */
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
    // The fields are renamed from the ids: ivBack to back, rlTitle to titleBar, tvTitle to title,
    // rv to recycler.
    this.back = ivBack;
    this.direction = ivDirection;
    this.save = ivSave;
    this.container = rlContainer;
    this.titleBar = rlTitle;
    this.recycler = rv;
    this.statusBar = statusBar;
    this.title = tvTitle;
  }
  public final android.widget.ImageView back;
  public final android.widget.ImageView direction;
  public final android.widget.ImageView save;
  public final android.widget.RelativeLayout container;
  public final android.widget.RelativeLayout titleBar;
  public final androidx.recyclerview.widget.RecyclerView recycler;
  public final stark.common.basic.view.StatusBarView statusBar;
  public final android.widget.TextView title;
}
