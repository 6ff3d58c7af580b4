/*
 * Holds the four views of a camera preview layout as final fields, set once in the constructor
 * after the ViewDataBinding super call.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

/**
 * A camera preview with up and down arrows and a tip text.
 */
public abstract class ArrowPreviewBaseBinding extends ViewDataBinding {
  /**
   * The fields keep the layout's snake-case id names unchanged.
   */
  public final ImageView iv_down;
  public final ImageView iv_up;
  /**
   * PreviewView is the CameraX view that shows the live camera feed.
   */
  public final PreviewView previewView;
  public final TextView tv_tip;

  public ArrowPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv_down, ImageView iv_up, PreviewView previewView, TextView tv_tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv_down = iv_down;
    this.iv_up = iv_up;
    this.previewView = previewView;
    this.tv_tip = tv_tip;
  }
}
