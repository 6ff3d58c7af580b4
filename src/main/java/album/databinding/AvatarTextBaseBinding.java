/*
 * Abstract holder of a rounded image view and a text view. Subclasses find both views in their
 * layout and pass them in, and the constructor only stores them in final fields.
 */
package album.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AvatarTextBaseBinding extends ViewDataBinding {
  public final RoundImageView avatarImage;

  public final TextView titleText;

  public AvatarTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }
}
