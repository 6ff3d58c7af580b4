/*
 * Abstract binding that holds ten final references for an image-editing screen layout. The views
 * are a zoomable image view, a StickerView over it, a status bar, a title row with back and save
 * buttons and a title, a bottom panel, and a RecyclerView. EditImageBinding supplies them from its
 * mapped views.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StatusBarView;

public abstract class AbstractEditImageBinding extends ViewDataBinding {
  public final ImageViewTouch imageViewTouch;

  public final ImageView ivBack;

  public final ImageView ivSave;

  public final RelativeLayout rlBottom1;

  public final RelativeLayout rlContainer;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvPaster;

  public final stark.common.basic.view.StatusBarView statusBar;

  public final StickerView stickerView;

  public final TextView tvTitle;

  /**
   * Parameters come in the alphabetical order of the field names. The subclass casts each bindings
   * slot into this order, for example slot 7 first as imageViewTouch.
   */
  public AbstractEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewTouch imageViewTouch, ImageView ivBack, ImageView ivSave, RelativeLayout rlBottom1,
      RelativeLayout rlContainer, RelativeLayout rlTitle, RecyclerView rvPaster,
      StatusBarView statusBar, StickerView stickerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTouch = imageViewTouch;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rlBottom1 = rlBottom1;
    this.rlContainer = rlContainer;
    this.rlTitle = rlTitle;
    this.rvPaster = rvPaster;
    this.statusBar = statusBar;
    this.stickerView = stickerView;
    this.tvTitle = tvTitle;
  }
}
