/*
 * Holds the views of an album detail layout as public final fields, so a screen reaches each view
 * without looking it up. The constructor first passes the binding component, root and local field
 * count to ViewDataBinding, then stores each view once.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Album detail views: title, count, media list, the edit bar and its buttons.
 */
public abstract class AlbumEditBaseBinding extends ViewDataBinding {
  public final ImageView addButton;
  public final ImageView backButton;
  public final ImageView deleteButton;
  public final ImageView editButton;
  public final ImageView moveButton;
  public final ImageView updateInfoButton;
  public final LinearLayout bottomBarLayout;
  public final RelativeLayout containerLayout;
  public final RecyclerView recyclerView;
  public final TextView titleText;
  public final TextView noneText;
  public final TextView countText;

  /**
   * The parameters keep layout-style names while the fields get readable ones: ivAdd becomes
   * addButton, tvDir becomes titleText, tvSize becomes countText and llEdit becomes
   * bottomBarLayout. The argument order, not the names, decides which view lands in which field.
   */
  public AlbumEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, ImageView ivDelete, ImageView ivEdit, ImageView ivMove,
      ImageView ivUpdateInfo, LinearLayout llEdit, RelativeLayout rlContainer, RecyclerView rv,
      TextView tvDir, TextView tvNone, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = ivAdd;
    this.backButton = ivBack;
    this.deleteButton = ivDelete;
    this.editButton = ivEdit;
    this.moveButton = ivMove;
    this.updateInfoButton = ivUpdateInfo;
    this.bottomBarLayout = llEdit;
    this.containerLayout = rlContainer;
    this.recyclerView = rv;
    this.titleText = tvDir;
    this.noneText = tvNone;
    this.countText = tvSize;
  }
}
