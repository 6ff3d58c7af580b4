// Stand-in for the maker's SDK GL movie player: it only keeps the music; the movie is written by ffmpeg.
package com.stark.photomovie;

import android.content.Context;
import android.net.Uri;

public class PhotoMoviePlayer {
    public Uri music;

    public void setMusic(Context context, Uri uri) {
        music = uri;
    }
}
