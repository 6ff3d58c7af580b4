/*
 * Keeps typed references to ten views of a grid (four images, four text views and two containers),
 * stored once in final fields so callers need no id lookups. Subclasses find the views and pass
 * them in. The base only forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollGridBaseBinding extends ViewDataBinding {
  public ScrollGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView iv1
      , android.widget.ImageView iv2
      , android.widget.ImageView iv3
      , android.widget.ImageView iv4
      , android.widget.RelativeLayout rlContainer1
      , android.widget.RelativeLayout rlContainer5
      , android.widget.TextView tv1
      , android.widget.TextView tv2
      , android.widget.TextView tv3
      , android.widget.TextView tv4
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names follow the layout ids and the fields use longer names: iv1 goes to image1,
    // tv1 to title1, rlContainer1 to container1.
    this.image1 = iv1;
    this.image2 = iv2;
    this.image3 = iv3;
    this.image4 = iv4;
    this.container1 = rlContainer1;
    this.container5 = rlContainer5;
    this.title1 = tv1;
    this.title2 = tv2;
    this.title3 = tv3;
    this.title4 = tv4;
  }
  public final android.widget.ImageView image1;
  public final android.widget.ImageView image2;
  public final android.widget.ImageView image3;
  public final android.widget.ImageView image4;
  public final android.widget.RelativeLayout container1;
  public final android.widget.RelativeLayout container5;
  public final android.widget.TextView title1;
  public final android.widget.TextView title2;
  public final android.widget.TextView title3;
  public final android.widget.TextView title4;
}
