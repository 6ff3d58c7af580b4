/*
 * Abstract binding that keeps final references to a CutView, a SeekBar and a VideoView. A subclass
 * constructor passes them in along with the base ViewDataBinding arguments.
 */
package album.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CutView;

public abstract class AbstractCutBinding extends ViewDataBinding {
  public final CutView cutView;

  public final SeekBar seekBar;

  public final VideoView videoView;

  public AbstractCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CutView cutView, SeekBar seekBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutView = cutView;
    this.seekBar = seekBar;
    this.videoView = videoView;
  }
}
