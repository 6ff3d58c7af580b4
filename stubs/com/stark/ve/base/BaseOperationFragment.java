// Stand-in for the maker's SDK video-editor operation panel base: a page fragment that is given
// the source video's path before it is added.
package com.stark.ve.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseOperationFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    protected String mVideoPath;

    public void setVideoPath(String path) {
        mVideoPath = path;
    }
}
