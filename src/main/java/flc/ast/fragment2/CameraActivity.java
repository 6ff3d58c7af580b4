package flc.ast.fragment2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import can.album.mobile.R;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;

import e.v.d0;

import flc.ast.BaseAc;

import g.d.a.n.u.e0.b;
import g.m.a.q;
import g.m.a.u;

import album.databinding.CameraBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Takes one still picture, saves it as a PNG and returns its path in the "path" extra.
 */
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
        // Only picture mode captures. When h() returns true, the tap is ignored.
        if (mDataBinding.cameraView.getMode() == Mode.PICTURE) {
            if (mDataBinding.cameraView.h()) {
                return;
            }
            mDataBinding.cameraView.l();
        }
    }

    private void clickSwitchCamera() {
        // Any facing other than BACK switches to BACK.
        mDataBinding.cameraView.setFacing(mDataBinding.cameraView.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
    }

    private void initCameraView() {
        // Binding to the activity lifecycle lets CameraView open and close the camera along with
        // the activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int screenWidth = DensityUtil.getWith(this);
        int screenHeight = DensityUtil.getHeight(this);

        // The screen's pixel count sets the area constraint; for example, 1080 × 2340 gives
        // 2,527,200.
        g.m.a.h0.c_2 areaSize = b.t0(screenWidth * screenHeight);
        // Only sizes as wide as the screen
        g.m.a.h0.c_2 widthSelector = b.U0(givenSize -> givenSize.a == screenWidth);
        // Both constraints are combined before the size is applied.
        g.m.a.h0.c_2 pictureSize = b.c(areaSize, widthSelector);
        mDataBinding.cameraView.setPictureSize(pictureSize);

        // Only d acts on a result; the other callbacks are left empty.
        mDataBinding.cameraView.r.add(new g.m.a.c_2() {
            @Override
            public void a() {
            }

            @Override
            public void b(g.m.a.b options) {
            }

            @Override
            public void c(g.m.a.e_2 exception) {
            }

            @Override
            public void d(q result) {
                // Storage permission is asked after capture. If it is denied, the picture is
                // dropped and the screen stays open.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("需要存储权限，用于保存相册文件")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                result.a(-1, -1, new g.m.a.a() {
                                    @Override
                                    public void a(Bitmap bitmap) {
                                        RxUtil.create(new RxUtil.Callback<String>() {
                                            @Override
                                            public void doBackground(ObservableEmitter<String> emitter) {
                                                // PNG is lossless, so the quality value 100 has no
                                                // effect. Encoding and writing run in doBackground.
                                                emitter.onNext(d0.Q(bitmap, Bitmap.CompressFormat.PNG, 100).getPath());
                                            }

                                            @Override
                                            public void accept(String s) {
                                                // AddGalleryActivity reads this "path" extra under
                                                // CAMERA_COVER_REQ.
                                                Intent intent = new Intent();
                                                intent.putExtra("path", s);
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
            public void e() {
            }

            @Override
            public void f() {
            }

            @Override
            public void g(u videoResult) {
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
