/*
 * Abstract holder for three image buttons and a MovieBottomView. The constructor stores
 * filterIcon, musicIcon and transferIcon in filterButton, musicButton and transferButton, and
 * stores bottomView under its own name. It adds no behavior, so a subclass must supply a view of
 * each declared type.
 */
package album.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.stark.pmu.view.MovieBottomView;

public abstract class MovieBottomBaseBinding extends ViewDataBinding {
  public final AppCompatImageView filterButton;

  public final AppCompatImageView musicButton;

  public final AppCompatImageView transferButton;

  public final MovieBottomView bottomView;

  public MovieBottomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView filterIcon, AppCompatImageView musicIcon, AppCompatImageView transferIcon,
      MovieBottomView bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterIcon;
    this.musicButton = musicIcon;
    this.transferButton = transferIcon;
    this.bottomView = bottomView;
  }
}
