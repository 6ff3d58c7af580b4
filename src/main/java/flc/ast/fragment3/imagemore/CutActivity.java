/*
 * Lets the user crop an image file passed in by path and save the result. The image is decoded
 * into mBitmap and shown fitted to the screen, and the crop overlay is sized to the displayed
 * image rectangle after a short delay. On save, the crop rectangle is carried from view
 * coordinates into bitmap pixels through the inverted display matrix. The matching region is cut
 * out of mBitmap in the background, and the result replaces mBitmap, the displayed image and the
 * saved file.
 */
package flc.ast.fragment3.imagemore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import can.album.mobile.R;

import flc.ast.BaseAc;

import editor.image.core.matrix.ImageMatrix;

import editor.image.core.widget.touch.base.DisplayType;

import album.databinding.CropBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class CutActivity extends BaseAc<CropBaseBinding> {


    public String mPath = "";
    /**
     * Source for every crop; after a crop it is replaced by the cropped bitmap, so a second crop
     * works on the already cropped image.
     */
    public Bitmap mBitmap;

    /**
     * Passes the file path under the "path" extra, which initData reads back.
     */
    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, CutActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_cut;
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, and
        // the crop reads from this field.
        mBitmap = BitmapFactory.decodeFile(mPath);
        mDataBinding.imageView.setImageBitmap(mBitmap);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);

        // The bitmap rect is read 500 ms later instead of at once, so the view has time to lay out
        // and fit the bitmap first; the no-argument Handler posts to the looper of the calling
        // thread.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.imageView.getBitmapRect();
                mDataBinding.cropView.initCropRect(bitmapRect, 1f);
            }
        }, 500);

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSave) {
            applyCropImage();
        }
    }

    // 裁剪图片
    public void applyCropImage() {
        // The progress dialog stays up until accept dismisses it.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF cropRect = mDataBinding.cropView.getCropRect(); // 裁剪框区域，其为相对于 cropView 的坐标。
                Matrix imageViewMatrix = mDataBinding.imageView.getImageViewMatrix(); // 图片显示区域参数
                float[] matrixValues = new float[9];
                imageViewMatrix.getValues(matrixValues);
                // Only the nine values of the display matrix are read; the inverted matrix is
                // the one applied to the crop rect.
                ImageMatrix imageMatrix = new ImageMatrix(matrixValues).invert();
                // The inverted values go into a platform Matrix so that mapRect can move the crop
                // rect into bitmap space in place.
                Matrix matrix = new Matrix();
                matrix.setValues(imageMatrix.getMatrixValues());
                matrix.mapRect(cropRect); // 此时 cropRect，其为相对于图片左上角的坐标。
                // The float rect is truncated per value, e.g. left 10.7, top 20.2, right 110.9,
                // bottom 70.5 gives x 10, y 20, width (int)100.2 = 100, height (int)50.3 = 50;
                // createBitmap throws if the region runs outside mBitmap.
                Bitmap bitmap = Bitmap.createBitmap(mBitmap, (int) cropRect.left, (int) cropRect.top
                        , (int) cropRect.width(), (int) cropRect.height());
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap!=null){
                    changeMainBitmap(bitmap, true);
                    // changeMainBitmap has already stored the crop in mBitmap, so the cropped
                    // image is what gets saved.
                    saveBitmap(mBitmap, false);
                }
            }
        });
    }

    /**
     * A null bitmap is ignored; the view is updated and refitted only when a different bitmap
     * object arrives. needStack is not read.
     */
    public void changeMainBitmap(Bitmap newBit, boolean needStack) {
        if (newBit == null) {
            return;
        }
        if (mBitmap != newBit) {
            mBitmap = newBit;
            mDataBinding.imageView.setImageBitmap(mBitmap);
            mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        }
    }

}
