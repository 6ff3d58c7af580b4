// Stand-in for the maker's SDK class MovieBottomView: the photo-movie bottom bar, routing its three buttons.
package com.stark.pmu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import can.album.mobile.R;

public class MovieBottomView extends LinearLayout {
    private Callback callback;

    public MovieBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.ivFilter).setOnClickListener(v -> { if (callback != null) callback.onFilterClick(); });
        findViewById(R.id.ivTransfer).setOnClickListener(v -> { if (callback != null) callback.onTransferClick(); });
        findViewById(R.id.ivMusic).setOnClickListener(v -> { if (callback != null) callback.onMusicClick(); });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onFilterClick();

        void onTransferClick();

        void onMusicClick();
    }
}
