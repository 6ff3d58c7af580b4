// Stand-in for the maker's SDK GL render view: a plain image view that shows the movie's current photo.
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GLTextureView extends ImageView {

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
