/*
 * Keeps the views of a camera screen as final fields, set once in the constructor after
 * ViewDataBinding has taken the component, root and field count.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Camera screen views: the camera, its top bar and the shutter and switch buttons.
 */
public abstract class CameraBaseBinding extends ViewDataBinding {
  /**
   * A CameraView from the otaliastudios camera library, the only view here that is not a platform
   * widget.
   */
  public final CameraView cameraView;
  public final ImageView ivBack;
  public final ImageView ivCameraSwitch;
  public final ImageView ivPicVideo;
  public final RelativeLayout container1;
  public final RelativeLayout container2;
  public final RelativeLayout rlTop;

  public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivBack, ImageView ivCameraSwitch, ImageView ivPicVideo,
      RelativeLayout rlContainer, RelativeLayout rlContainer2, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivPicVideo = ivPicVideo;
    // The two containers are taken as rlContainer and then rlContainer2, so swapping those
    // arguments would swap container1 and container2.
    this.container1 = rlContainer;
    this.container2 = rlContainer2;
    this.rlTop = rlTop;
  }
}
