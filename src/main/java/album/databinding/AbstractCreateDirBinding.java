/*
 * Abstract binding that holds eleven final view references for a dialog layout: an edit field,
 * buttons, text views, containers and a RecyclerView. A subclass maps the views out of the
 * inflated layout and passes them to the constructor. The constructor stores each one once and
 * forwards the binding component, root and local field count to ViewDataBinding.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class AbstractCreateDirBinding extends ViewDataBinding {
  public final StkEditText etDir;

  public final ImageView ivBack;

  public final ImageView ivCreate;

  public final LinearLayout llDialog;

  public final RelativeLayout rlDialog;

  public final RecyclerView rvCreate;

  public final TextView tv22;

  public final TextView tvCancel;

  public final StkTextView tvConfirm;

  public final TextView tvDir;

  public final TextView tvNone;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. For
   * example, CreateDirDialogBinding passes bindings[11] first because it is etDir.
   */
  public AbstractCreateDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etDir, ImageView ivBack, ImageView ivCreate, LinearLayout llDialog,
      RelativeLayout rlDialog, RecyclerView rvCreate, TextView tv22, TextView tvCancel,
      StkTextView tvConfirm, TextView tvDir, TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDir = etDir;
    this.ivBack = ivBack;
    this.ivCreate = ivCreate;
    this.llDialog = llDialog;
    this.rlDialog = rlDialog;
    this.rvCreate = rvCreate;
    this.tv22 = tv22;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDir = tvDir;
    this.tvNone = tvNone;
  }
}
