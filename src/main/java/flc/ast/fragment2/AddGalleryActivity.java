/*
 * Creates a named album directory under external storage and can record a cover image for it. The
 * cover comes from either CameraActivity or the system image picker. Both results arrive in
 * onActivityResult and set the shared field mPath, so the last choice wins. Confirming creates the
 * directory and stores mPath under the album name. The local-add button instead hands the name and
 * cover to AddLocalImageActivity, and this screen finishes with RESULT_OK once that activity
 * returns RESULT_OK.
 */
package flc.ast.fragment2;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import album.databinding.AbstractEditDirBinding;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import common.util.MediaHelper;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddGalleryActivity extends BaseAc<AbstractEditDirBinding> {

    /**
     * Cover image path. It is null until a cover is chosen, and while it is null no cover is
     * stored.
     */
    public String mPath;
    /**
     * Request codes that onActivityResult uses to tell the three launched screens apart.
     */
    public static final int CAMERA_COVER_REQ = 1000;
    public static final int GALLERY_COVER_REQ = 1001;
    public static final int GALLERY_REQ = 1002;

    @Override
    public int onCreate() {
        return R.layout.activity_add_gallery;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.ivBack.setOnClickListener(view -> AddGalleryActivity.this.finish());
        mDataBinding.ivLocalAdd.setOnClickListener(this);
        mDataBinding.ivLocalUp.setOnClickListener(this);
        mDataBinding.ivSnapshot.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or picker keeps the earlier cover.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_COVER_REQ) {
                // CameraActivity returns the saved file path as the "path" extra, so data must be
                // non-null here.
                mPath = data.getStringExtra("path");
                Glide.with(mContext).load(mPath).into(mDataBinding.ivSnapshot);
                // Resetting the other button to its default image shows which of the two sources
                // supplied the cover.
                mDataBinding.ivLocalUp.setImageResource(R.drawable.aabdsc);
            } else if (requestCode == GALLERY_COVER_REQ) {
                mPath = MediaHelper.getPickedImagePath(data, mContext);
                Glide.with(mContext).load(mPath).into(mDataBinding.ivLocalUp);
                mDataBinding.ivSnapshot.setImageResource(R.drawable.aapaizhao);
            } else if (requestCode == GALLERY_REQ) {
                // AddLocalImageActivity has already created the album and copied the chosen files,
                // so this screen closes with the same result.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivConfirm:
                String dirName = mDataBinding.etName.getText().toString();
                // Only an empty string is rejected; the text is used exactly as typed for the last
                // path segment.
                if (dirName.isEmpty()) {
                    ToastUtils.showShort("请输入相册名称");
                    return;
                }
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("需要存储权限，用于创建文件")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                String dirPath = PathUtils.getExternalStoragePath() + "/" + AppUtils.getAppName() + "/" + dirName;
                                // createOrExistsDir also returns true for a directory that already
                                // exists, so a repeated name reuses that album.
                                boolean exists = FileUtils.createOrExistsDir(dirPath);
                                if (exists) {
                                    if (mPath != null) {
                                        // The cover path is stored in SPUtil under the album name
                                        // as key.
                                        SPUtil.putString(mContext, dirName, mPath);
                                    }
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    ToastUtils.showShort("创建失败");
                                }
                            }

                            @Override
                            public void onDenied(boolean alwaysDenied) {

                            }
                        })
                        .request();
                break;
            case R.id.ivLocalAdd:
                String title = mDataBinding.etName.getText().toString();
                if (title.isEmpty()) {
                    ToastUtils.showShort("请输入相册名称");
                    return;
                }
                // The directory is created by AddLocalImageActivity rather than here, and mPath
                // may be passed on as null.
                Intent intent = new Intent(mContext, AddLocalImageActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("path", mPath);
                startActivityForResult(intent, GALLERY_REQ);
                break;
            case R.id.ivSnapshot:
                StkPermissionHelper.permission(Manifest.permission.CAMERA)
                        .reqPermissionDesc("需要相机权限，用于拍照")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(AddGalleryActivity.this, CameraActivity.class);
                                startActivityForResult(intent, CAMERA_COVER_REQ);
                            }

                            @Override
                            public void onDenied(boolean alwaysDenied) {

                            }
                        })
                        .request();
                break;
            case R.id.ivLocalUp:
                IntentUtil.pickImage(this, GALLERY_COVER_REQ);
                break;
        }
    }
}
