/*
 * Base binding that keeps the camera PreviewView handed in by a subclass after view mapping, next
 * to the state ViewDataBinding keeps.
 */
package app.binding.layout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBaseBinding extends ViewDataBinding {

  @NonNull
  public final PreviewView previewView;

  public PreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

}
