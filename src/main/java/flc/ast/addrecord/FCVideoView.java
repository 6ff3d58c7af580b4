package flc.ast.addrecord;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView used by the video preview layouts.
 */
public class FCVideoView extends VideoView {

    public FCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
