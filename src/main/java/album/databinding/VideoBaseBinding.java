/*
 * Abstract base binding for a video screen that holds back and delete icons, a container layout
 * and the video view. A subclass resolves these from its mapped array and passes them in the
 * declared order.
 */
package album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import flc.ast.addrecord.FCVideoView;

public abstract class VideoBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView deleteButton;
    public final RelativeLayout containerLayout;
    public final FCVideoView videoView;

    public VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton, ImageView deleteButton, RelativeLayout containerLayout, FCVideoView videoView) {
        // Forwards the local field count, which ViewDataBinding uses to size its observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.containerLayout = containerLayout;
        this.videoView = videoView;
    }

}
