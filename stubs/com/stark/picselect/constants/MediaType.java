// Stand-in for the maker's SDK class MediaType.
package com.stark.picselect.constants;

public class MediaType {

    public enum Type {
        IMAGE, VIDEO
    }
}
