/*
 * Holds the four views of an item layout (back, delete and image icons and their container) as
 * final fields, set once by the constructor from views a subclass has already found.
 */
package album.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBaseBinding2 extends ViewDataBinding {
  public ImageItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.ImageView ivDelete
      , android.widget.ImageView ivImage
      , android.widget.RelativeLayout rlContainer
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = ivBack;
    this.delete = ivDelete;
    this.image = ivImage;
    this.container = rlContainer;
  }
  public final android.widget.ImageView back;
  public final android.widget.ImageView delete;
  public final android.widget.ImageView image;
  public final android.widget.RelativeLayout container;
}
