/*
 * Abstract binding that holds back and confirm image views, a container and a RecyclerView. Two
 * fields are stored under names that differ from their parameters: rlContainer becomes container
 * and rv becomes rvList.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPickerBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivConfirm;

  public final RelativeLayout container;

  public final RecyclerView rvList;

  public AbstractPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConfirm, RelativeLayout rlContainer, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.container = rlContainer;
    this.rvList = rv;
  }
}
