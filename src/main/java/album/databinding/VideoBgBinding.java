/*
 * Gives the views of the video background layout as final fields, set once in the constructor
 * after ViewDataBinding takes the component, root and field count. It also keeps the root view
 * itself as rootLayout. Most of the fields are renamed from their parameter names, so the position
 * of each argument decides the field it fills.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StatusBarView;

/**
 * Video background views: the video, its coloured background, the colour list, the two mode
 * buttons and the rate bar. rootLayout is the layout's root.
 */
public abstract class VideoBgBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  public final ImageView backButton;
  public final ImageView saveButton;
  public final RadioButton radioButton1;
  public final RadioButton radioButton2;
  public final RadioGroup rg;
  public final RelativeLayout rl;
  public final RelativeLayout bgView;
  public final RelativeLayout rlContainer;
  public final RelativeLayout videoLayout;
  public final RecyclerView colorRecycler;
  public final SeekBar seekBar;
  public final StatusBarView statusBar;
  public final TextView titleView;
  public final VideoView videoView;

  public VideoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv_back, ImageView ivSave, RadioButton rb1, RadioButton rb2, RadioGroup rg,
      RelativeLayout rl, RelativeLayout rlBg, RelativeLayout rlContainer,
      RelativeLayout rlVideoView, RecyclerView rv, SeekBar sbRate, StatusBarView statusBar,
      TextView tv_title, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The cast assumes the layout's root is a LinearLayout. Any other root type throws a
    // ClassCastException when the binding is built.
    this.rootLayout = (LinearLayout) _root;
    this.backButton = iv_back;
    this.saveButton = ivSave;
    // rb1 and rb2 are stored as radioButton1 and radioButton2.
    this.radioButton1 = rb1;
    this.radioButton2 = rb2;
    this.rg = rg;
    this.rl = rl;
    // rlBg is stored as bgView, rlVideoView as videoLayout, rv as colorRecycler and sbRate as
    // seekBar.
    this.bgView = rlBg;
    this.rlContainer = rlContainer;
    this.videoLayout = rlVideoView;
    this.colorRecycler = rv;
    this.seekBar = sbRate;
    this.statusBar = statusBar;
    this.titleView = tv_title;
    this.videoView = videoView;
  }
}
