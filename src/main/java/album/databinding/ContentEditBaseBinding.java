/*
 * Abstract holder for an edit screen's views: a text field, three image buttons, four radio
 * buttons, a container and a RecyclerView. The constructor only copies each argument into the
 * final field of the same role. It does no lookups and no checks, so a subclass must pass the
 * views in the parameter order declared here, and a null argument leaves its field null. The four
 * radio buttons are kept as separate fields, with no grouping logic in this class.
 */
package album.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentEditBaseBinding extends ViewDataBinding {
  public final EditText contentEdit;

  public final ImageView addImage;

  public final ImageView backImage;

  public final ImageView confirmImage;

  public final RadioButton option1;

  public final RadioButton option2;

  public final RadioButton option3;

  public final RadioButton option4;

  public final RelativeLayout containerLayout;

  public final RecyclerView recyclerView;

  public ContentEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, ImageView addImage, ImageView backImage, ImageView confirmImage,
      RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4,
      RelativeLayout containerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.addImage = addImage;
    this.backImage = backImage;
    this.confirmImage = confirmImage;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
  }
}
