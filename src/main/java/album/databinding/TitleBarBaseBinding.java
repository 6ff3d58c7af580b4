/*
 * Keeps the views of a title-bar layout as final fields, set once in the constructor after the
 * ViewDataBinding super call. A fragment container sits under the bar.
 */
package album.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StatusBarView;

/**
 * A title bar (back, title, save) over a fragment container.
 */
public abstract class TitleBarBaseBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;
  public final ImageView ivBack;
  public final ImageView ivSave;
  public final RelativeLayout rl;
  public final RelativeLayout container;
  /**
   * StatusBarView comes from the stark common library, not from the platform.
   */
  public final StatusBarView statusBar;
  public final TextView tvTitle;

  /**
   * iv_back and tv_title arrive in snake case and are stored as ivBack and tvTitle. rlContainer is
   * stored as container.
   */
  public TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView iv_back, ImageView ivSave, RelativeLayout rl,
      RelativeLayout rlContainer, StatusBarView statusBar, TextView tv_title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ivBack = iv_back;
    this.ivSave = ivSave;
    this.rl = rl;
    this.container = rlContainer;
    this.statusBar = statusBar;
    this.tvTitle = tv_title;
  }
}
