/*
 * Abstract binding that holds eight final references: an edit field, five image views and two
 * relative-layout containers. EditDirBinding fills them from its mapped views. Some fields are
 * stored under names that differ from their constructor parameters.
 */
package album.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditDirBinding extends ViewDataBinding {
  public final EditText etName;

  public final ImageView ivBack;

  public final ImageView ivConfirm;

  public final ImageView ivLocalAdd;

  public final ImageView ivLocalUp;

  public final ImageView ivSnapshot;

  public final RelativeLayout container1;

  public final RelativeLayout container5;

  public AbstractEditDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDir, ImageView ivBack, ImageView ivConfirm, ImageView ivLocalAdd,
      ImageView ivLocalUp, ImageView ivSnapshot, RelativeLayout rlContainer1,
      RelativeLayout rlContainer5) {
    super(_bindingComponent, _root, _localFieldCount);
    // The etDir argument is stored as etName, so callers read the field etName.
    this.etName = etDir;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivLocalAdd = ivLocalAdd;
    this.ivLocalUp = ivLocalUp;
    this.ivSnapshot = ivSnapshot;
    // The rlContainer1 and rlContainer5 arguments are stored as container1 and container5.
    this.container1 = rlContainer1;
    this.container5 = rlContainer5;
  }
}
