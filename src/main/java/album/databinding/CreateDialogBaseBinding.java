/*
 * Holds typed references to the ten views of a layout (an icon, three containers, two lists and
 * four text views) so callers reach them as fields instead of looking them up by id. A subclass
 * finds the views and hands them to the constructor. The constructor passes the binding component,
 * root and local field count up to ViewDataBinding and stores each view once.
 */
package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreateDialogBaseBinding extends ViewDataBinding {
  /**
   * Parameters are named after the layout ids while the fields use other names, for example rv is
   * stored as recycler and tvNone as noneText.
   */
  public CreateDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView createIcon
      , android.widget.RelativeLayout rlContainer
      , android.widget.RelativeLayout rlContainer5
      , android.widget.RelativeLayout rlDialog
      , androidx.recyclerview.widget.RecyclerView rv
      , androidx.recyclerview.widget.RecyclerView rvCreate
      , android.widget.TextView tv1
      , android.widget.TextView tv2
      , android.widget.TextView tv3
      , android.widget.TextView tvNone
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createIcon = createIcon;
    this.container = rlContainer;
    this.container5 = rlContainer5;
    this.dialog = rlDialog;
    this.recycler = rv;
    this.createRecycler = rvCreate;
    this.title1 = tv1;
    this.title2 = tv2;
    this.title3 = tv3;
    this.noneText = tvNone;
  }
  public final android.widget.ImageView createIcon;
  public final android.widget.RelativeLayout container;
  public final android.widget.RelativeLayout container5;
  public final android.widget.RelativeLayout dialog;
  public final androidx.recyclerview.widget.RecyclerView recycler;
  public final androidx.recyclerview.widget.RecyclerView createRecycler;
  public final android.widget.TextView title1;
  public final android.widget.TextView title2;
  public final android.widget.TextView title3;
  public final android.widget.TextView noneText;
}
