/*
 * Abstract holder for a gallery picker screen's views. It has a directory edit field, back and
 * cover images, two bars, a container, two dialog layouts, four numbered text views, a cancel
 * text, a confirm text and a gallery name text. The constructor only stores its fifteen arguments
 * in final fields, in the order given. It finds no views itself and does no checks, so the
 * subclass decides which view fills which field.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class GalleryPickerBaseBinding extends ViewDataBinding {
  public final StkEditText dirEdit;

  public final ImageView backImage;

  public final ImageView coverImage;

  public final RelativeLayout firstBar;

  public final RelativeLayout secondBar;

  public final RelativeLayout containerLayout;

  public final RelativeLayout dialogLayout;

  public final RelativeLayout dialogLayout2;

  public final TextView text1;

  public final TextView text2;

  public final TextView text22;

  public final TextView text3;

  public final TextView cancelText;

  public final StkTextView confirmText;

  public final TextView galleryNameText;

  /**
   * dirEdit and confirmText take the StkEditText and StkTextView types rather than plain widgets,
   * so a caller must pass views of those types there.
   */
  public GalleryPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText dirEdit, ImageView backImage, ImageView coverImage, RelativeLayout firstBar,
      RelativeLayout secondBar, RelativeLayout containerLayout, RelativeLayout dialogLayout,
      RelativeLayout dialogLayout2, TextView text1, TextView text2, TextView text22, TextView text3,
      TextView cancelText, StkTextView confirmText, TextView galleryNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dirEdit = dirEdit;
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.firstBar = firstBar;
    this.secondBar = secondBar;
    this.containerLayout = containerLayout;
    this.dialogLayout = dialogLayout;
    this.dialogLayout2 = dialogLayout2;
    this.text1 = text1;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.galleryNameText = galleryNameText;
  }
}
