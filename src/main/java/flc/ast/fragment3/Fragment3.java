/*
 * Tools tab that opens GallerySelectActivity for one of eight tools: four image buttons and four
 * title labels. Each tap first asks for the media permission and opens the picker only when it is
 * granted, passing a media type, two counts and the tool's code from the constants at the bottom.
 * A denial does nothing. getPageType reports this tab as page 3.
 */
package flc.ast.fragment3;

import android.view.View;

import can.album.mobile.R;

import album.databinding.ScrollGridBaseBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class Fragment3 extends BaseNoModelFragment<ScrollGridBaseBinding> {

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        // All eight views route to onClickCallback.
        mDataBinding.image1.setOnClickListener(this);
        mDataBinding.image2.setOnClickListener(this);
        mDataBinding.image3.setOnClickListener(this);
        mDataBinding.image4.setOnClickListener(this);
        mDataBinding.title1.setOnClickListener(this);
        mDataBinding.title2.setOnClickListener(this);
        mDataBinding.title3.setOnClickListener(this);
        mDataBinding.title4.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }


    @Override
    public void onClickCallback(View view) {
        // The permission is requested on every tap; the tapped view is held until the callback
        // runs.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("\u9700\u8981\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u8bbf\u95ee\u76f8\u518c\u6587\u4ef6")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean permanent) {
                    }

                    @Override
                    public void onGranted() {
                        // The switch runs only after permission is granted and picks the tool by
                        // the tapped view's id.
                        switch (view.getId()) {
                            case R.id.iv1:
                                // The first argument is IMAGE for the music gallery and the
                                // image tools and VIDEO for the video tools. The last argument is
                                // one of the codes declared below.
                                GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 12, 3, MUSIC_GALLERY);
                                break;

                            case R.id.iv2:
                                // The three video tools pass 1 and 1 for the two counts and differ
                                // only in their code.
                                GallerySelectActivity.open(mContext, GallerySelectActivity.VIDEO, 1, 1, VIDEO_BG);
                                break;
                            case R.id.iv3:
                                GallerySelectActivity.open(mContext, GallerySelectActivity.VIDEO, 1, 1, VIDEO_SUBTITLE);
                                break;
                            case R.id.iv4:
                                GallerySelectActivity.open(mContext, GallerySelectActivity.VIDEO, 1, 1, VIDEO_MERGE);
                                break;
                            case R.id.tv1:
                                GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 1, 1, IMAGE_CUT);
                                break;
                            case R.id.tv2:
                                // The joint tool is the only image tool besides the music gallery
                                // that passes counts other than 1 and 1.
                                GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 10, 2, IMAGE_JOINT);
                                break;

                            case R.id.tv3:
                                GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 1, 1, IMAGE_FILTER);
                                break;
                            case R.id.tv4:
                                GallerySelectActivity.open(mContext, GallerySelectActivity.IMAGE, 1, 1, IMAGE_STICK);
                                break;
                        }
                    }
                })
                .request();


    }


    /**
     * Each of the eight codes is distinct, one per tool, and travels to GallerySelectActivity as
     * its last argument.
     */
    public static final int MUSIC_GALLERY = 0;
    public static final int VIDEO_BG = 1;
    public static final int VIDEO_SUBTITLE = 2;
    public static final int VIDEO_MERGE = 3;
    public static final int IMAGE_CUT = 4;
    public static final int IMAGE_JOINT = 5;
    public static final int IMAGE_FILTER = 6;
    public static final int IMAGE_STICK = 7;
}
