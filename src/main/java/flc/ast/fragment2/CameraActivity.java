/*
 * Takes one photo with CameraView, saves it to the device album as a PNG and returns its path to
 * the caller. A capture tap calls takePicture. onPictureTaken then requests the media permission,
 * turns the result into a bitmap, saves it inside RxUtil's doBackground step and finishes with
 * RESULT_OK and the "path" extra. The back button closes through onBackPressed without setting
 * that result.
 */
package flc.ast.fragment2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import can.album.mobile.R;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import com.otaliastudios.cameraview.size.SizeSelectors;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

import album.databinding.CameraBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CameraActivity extends BaseAc<CameraBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_ck_camera;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container2);
        initCameraView();
        initTopView();
        initBottomView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivCameraSwitch) {
            clickSwitchCamera();
        } else if (id == R.id.ivPicVideo) {
            clickTakePicVideo();
        }
    }

    private void clickTakePicVideo() {
        // Only picture mode captures. When isTakingPicture() returns true, the tap is ignored.
        if (mDataBinding.cameraView.getMode() == Mode.PICTURE) {
            if (mDataBinding.cameraView.isTakingPicture()) {
                return;
            }
            mDataBinding.cameraView.takePicture();
        }
    }

    private void clickSwitchCamera() {
        // Any facing other than BACK switches to BACK, so repeated taps alternate between the two
        // cameras.
        mDataBinding.cameraView.setFacing(mDataBinding.cameraView.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
    }

    private void initCameraView() {
        // Binding to the activity lifecycle lets CameraView open and close the camera along with
        // the activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int screenWidth = DensityUtil.getWith(this);
        int screenHeight = DensityUtil.getHeight(this);

        // A picture size must pass both rules: an area no larger than the screen's and a width
        // equal to the screen width. Example: on a 1080 by 2340 screen the area cap is 2,527,200,
        // so 1080x1920 passes while 1440x1080 fails the width test.
        com.otaliastudios.cameraview.size.SizeSelector areaSize = SizeSelectors.maxArea(screenWidth * screenHeight);
        // Only sizes as wide as the screen
        com.otaliastudios.cameraview.size.SizeSelector widthSelector = SizeSelectors.withFilter(givenSize -> givenSize.getWidth() == screenWidth);
        com.otaliastudios.cameraview.size.SizeSelector pictureSize = SizeSelectors.and(areaSize, widthSelector);
        mDataBinding.cameraView.setPictureSize(pictureSize);

        // Only onPictureTaken acts on a result; the other callbacks are left empty.
        mDataBinding.cameraView.addCameraListener(new com.otaliastudios.cameraview.CameraListener() {
            @Override
            public void onCameraClosed() {
            }

            @Override
            public void onCameraOpened(com.otaliastudios.cameraview.CameraOptions options) {
            }

            @Override
            public void onCameraError(com.otaliastudios.cameraview.CameraException exception) {
            }

            @Override
            public void onPictureTaken(PictureResult result) {
                // Saving waits for the media permission; if it is denied, the photo is dropped and
                // the camera stays open.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("需要存储权限，用于保存相册文件")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // The captured result is decoded into a bitmap, which is delivered
                                // to onBitmapReady.
                                result.toBitmap(-1, -1, new com.otaliastudios.cameraview.BitmapCallback() {
                                    @Override
                                    public void onBitmapReady(Bitmap bitmap) {
                                        RxUtil.create(new RxUtil.Callback<String>() {
                                            @Override
                                            public void doBackground(ObservableEmitter<String> emitter) {
                                                // The quality argument has no effect on PNG, which
                                                // is lossless; the emitted path goes on to accept.
                                                emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, 100).getPath());
                                            }

                                            @Override
                                            public void accept(String path) {
                                                // AddGalleryActivity reads this "path" extra as the
                                                // album cover.
                                                Intent intent = new Intent();
                                                intent.putExtra("path", path);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public void onDenied(boolean alwaysDenied) {

                            }
                        }).request();
            }

            @Override
            public void onVideoRecordingStart() {
            }

            @Override
            public void onVideoRecordingEnd() {
            }

            @Override
            public void onVideoTaken(VideoResult videoResult) {
            }
        });
    }

    private void initTopView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivCameraSwitch.setOnClickListener(this);
    }

    private void initBottomView() {
        mDataBinding.ivPicVideo.setOnClickListener(this);
    }

}
