/*
 * Gives the views of the records tab layout as final fields. They are assigned once by the
 * constructor, right after ViewDataBinding receives the component, root and field count.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Records tab views: the record list and its empty text, the five menu icons and the record dialog.
 */
public abstract class FragmentFourBinding extends ViewDataBinding {
  /**
   * The five icons and the three texts are stored in argument order, under the same names.
   */
  public final ImageView iv1;
  public final ImageView iv2;
  public final ImageView iv3;
  public final ImageView iv4;
  public final ImageView iv5;
  public final RelativeLayout flAd;
  public final RelativeLayout rlDialog2;
  public final RecyclerView rv;
  public final TextView tv1;
  public final TextView tv2;
  public final TextView tv3;
  public final TextView llDataEmpty;

  public FragmentFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
      RelativeLayout rlContainer, RelativeLayout rlDialog2, RecyclerView rv, TextView tv1,
      TextView tv2, TextView tv3, TextView tvNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    // rlContainer goes into flAd even though it is a RelativeLayout, so this field's name does not
    // reflect its type.
    this.flAd = rlContainer;
    this.rlDialog2 = rlDialog2;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    // tvNone, a TextView, is stored as llDataEmpty, so callers reach the empty text through that
    // name.
    this.llDataEmpty = tvNone;
  }
}
