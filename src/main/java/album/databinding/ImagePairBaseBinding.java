/*
 * Abstract holder for two image views and a container layout. The constructor stores firstImage in
 * ivMusicLock, secondImage in ivMusicAlgorithm and containerLayout in clContent, with no other
 * logic.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBaseBinding extends ViewDataBinding {
  public final ImageView ivMusicLock;

  public final ImageView ivMusicAlgorithm;

  public final RelativeLayout clContent;

  public ImagePairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusicLock = firstImage;
    this.ivMusicAlgorithm = secondImage;
    this.clContent = containerLayout;
  }
}
