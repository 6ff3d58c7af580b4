// Stand-in for the maker's SDK class TransferItem: one photo-movie transition entry.
package com.stark.pmu.bean;

import com.stark.photomovie.PhotoMovieFactory;

public class TransferItem {
    public int imgRes;
    public String name;
    public PhotoMovieFactory.PhotoMovieType type;

    public TransferItem(int imgRes, String name, PhotoMovieFactory.PhotoMovieType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
