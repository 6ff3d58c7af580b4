/*
 * Abstract holder for a date header: four image views, a container, and three text views for date,
 * day and week. The constructor only stores each argument in its final field. Which view fills
 * each field is therefore decided entirely by the subclass that calls it, and nothing here checks
 * for null or type.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateHeaderBaseBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView closeImage;

  public final RelativeLayout containerLayout;

  public final TextView dateText;

  public final TextView dayText;

  public final TextView weekText;

  public DateHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView closeImage,
      RelativeLayout containerLayout, TextView dateText, TextView dayText, TextView weekText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.dateText = dateText;
    this.dayText = dayText;
    this.weekText = weekText;
  }
}
