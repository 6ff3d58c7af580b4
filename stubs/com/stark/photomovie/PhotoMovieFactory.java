// Stand-in for the maker's SDK class PhotoMovieFactory: only the transition kinds.
package com.stark.photomovie;

public class PhotoMovieFactory {

    public enum PhotoMovieType {
        HORIZONTAL_TRANS, VERTICAL_TRANS, WINDOW, GRADIENT
    }
}
