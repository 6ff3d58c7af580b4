package lib.movie;

import com.stark.photomovie.render.GLTextureView;

/**
 * The view a PhotoMoviePresenter drives: where the movie shows and how photo loading is reported.
 */
public interface MovieView {
    GLTextureView getGLTextureView();

    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int max, int cur);

    void onPreparedError();
}
