/*
 * Abstract holder for a single image view. The constructor stores the passed view in a final field
 * and does nothing else.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
