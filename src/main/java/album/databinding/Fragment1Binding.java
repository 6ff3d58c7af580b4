/*
 * Exposes the views of the photos tab layout as final fields, filled once by the constructor after
 * the ViewDataBinding super call.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Photos tab views: the media list, the type panel with its three choices and the ad container.
 */
public abstract class Fragment1Binding extends ViewDataBinding {
  /**
   * iv1 to iv3 are stored in argument order, under the same names.
   */
  public final ImageView iv1;
  public final ImageView iv2;
  public final ImageView iv3;
  public final ImageView ivClose;
  public final ImageView ivType;
  public final RelativeLayout container;
  public final RelativeLayout rlType;
  public final RecyclerView rvList;
  public final TextView tvType;

  public Fragment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivClose, ImageView ivType,
      RelativeLayout rlContainer, RelativeLayout rlDialog, RecyclerView rv, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivType = ivType;
    // rlContainer is stored as container, rlDialog as rlType and rv as rvList, so the field names
    // differ from the parameter names a caller may look for.
    this.container = rlContainer;
    this.rlType = rlDialog;
    this.rvList = rv;
    this.tvType = tvType;
  }
}
