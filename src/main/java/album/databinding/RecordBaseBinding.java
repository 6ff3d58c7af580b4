/*
 * Holds the views of the home layout as final fields. HomeActivity listens on rg and ivRecord and
 * adds its tabs to the container whose id is rlFragment.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Home screen views: the tab container, the tab bar with four tabs and the add-record button.
 */
public abstract class RecordBaseBinding extends ViewDataBinding {
  public final ImageView ivRecord;
  /**
   * These are the four tab buttons. HomeActivity maps the ids rb1 to rb4 onto tab indices 0 to 3
   * by comparing ids, not through these fields.
   */
  public final RadioButton rb1;
  public final RadioButton rb2;
  public final RadioButton rb3;
  public final RadioButton rb4;
  public final RadioGroup rg;
  public final RelativeLayout rlFragment;

  public RecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecord, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4,
      RadioGroup rg, RelativeLayout rlFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg = rg;
    this.rlFragment = rlFragment;
  }
}
