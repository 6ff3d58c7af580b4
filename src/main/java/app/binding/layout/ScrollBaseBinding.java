/*
 * Base binding that keeps the DiscreteScrollView given by a subclass, so callers reach the
 * carousel through a typed field.
 */
package app.binding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ScrollBaseBinding extends ViewDataBinding {

  @NonNull
  public final DiscreteScrollView scrollView;

  public ScrollBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DiscreteScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

}
