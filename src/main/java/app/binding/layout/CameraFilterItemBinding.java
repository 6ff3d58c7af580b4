/*
 * Keeps the icon and name views of a filter row as final fields, set once by the constructor after
 * ViewDataBinding takes the component, root and field count.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A camera filter row: its icon and name.
 */
public abstract class CameraFilterItemBinding extends ViewDataBinding {
  public final ImageView ivIcon;
  public final TextView tvName;

  public CameraFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
}
