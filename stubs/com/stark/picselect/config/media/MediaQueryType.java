// Stand-in for the maker's SDK enum MediaQueryType: which media MediaLoader lists.
package com.stark.picselect.config.media;

public enum MediaQueryType {
    ALL, PHOTO, VIDEO
}
