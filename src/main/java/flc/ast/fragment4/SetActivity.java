/*
 * A settings screen with a switch for personal recommendations. initData draws the switch from the
 * stored setting, each tap flips that setting and redraws it, and ivMusicLock closes the screen.
 */
package flc.ast.fragment4;

import android.view.View;

import can.album.mobile.R;

import com.stark.more.MoreUiUtil;

import flc.ast.BaseAc;

import album.databinding.ImagePairBaseBinding;

import stark.common.basic.event.EventStatProxy;

public class SetActivity extends BaseAc<ImagePairBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.clContent);

        mDataBinding.ivMusicLock.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        mDataBinding.ivMusicAlgorithm.setOnClickListener(this);
        if (MoreUiUtil.isPersonalRecommendOpened()) {
            mDataBinding.ivMusicAlgorithm.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivMusicAlgorithm.setBackgroundResource(R.drawable.aaguana);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The old value is read before flipping, so !isOpen is the new state. If the setting was
        // off, it is turned on and aakai is shown.
        boolean isOpen = MoreUiUtil.isPersonalRecommendOpened();
        MoreUiUtil.setPersonalRecommendOpened(!isOpen);
        if (!isOpen) {
            mDataBinding.ivMusicAlgorithm.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivMusicAlgorithm.setBackgroundResource(R.drawable.aaguana);
        }
    }

}
