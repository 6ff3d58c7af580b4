/*
 * Lets the user place stickers from assets over an image file passed in by path, then bakes them
 * into the image and saves it. The image is decoded into mBitmap and shown fitted to the screen.
 * The sticker list loads the "type0" set, and tapping an entry decodes that asset and adds it to
 * the sticker view. On save, each sticker's transform is extended by the inverted display matrix
 * so it maps into bitmap pixels. The stickers are drawn onto a mutable copy of mBitmap, which then
 * becomes the displayed and saved image, and the sticker overlay is cleared.
 */
package flc.ast.fragment3.imagemore;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.stark.imgedit.view.StickerView;

import flc.ast.BaseAc;

import editor.image.core.adapter.PasterAdapter;

import editor.image.core.matrix.ImageMatrix;

import editor.image.core.widget.VideoStickItem;

import editor.image.core.widget.touch.base.DisplayType;

import album.databinding.AbstractEditImageBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PasterActivity extends BaseAc<AbstractEditImageBinding> implements View.OnClickListener {

    public PasterAdapter mStickerAdapter;
    /**
     * Base image that stickers are drawn onto; after a save it holds the composited result, so
     * later stickers are added on top of it.
     */
    public Bitmap mBitmap;
    public StickerView mStickerView;
    public String mPath = "";

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_paster;
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        mBitmap = BitmapFactory.decodeFile(mPath);
        mDataBinding.imageViewTouch.setImageBitmap(mBitmap);
        mDataBinding.imageViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);

        initPaster();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivSave.setOnClickListener(this);
    }

    private void initPaster() {
        mStickerView = mDataBinding.stickerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvPaster.setLayoutManager(layoutManager);
        mStickerAdapter = new PasterAdapter(this);
        mStickerAdapter.listener = new PasterAdapter.OnPasterClickListener() {
            @Override
            public void onPasterClick(String pasterPath) {
                // getImageFromAssetsFile returns null if the asset cannot be opened or decoded.
                mStickerView.addSticker(getImageFromAssetsFile(pasterPath));
            }
        };
        mStickerAdapter.loadType("type0");
        mDataBinding.rvPaster.setAdapter(mStickerAdapter);
    }

    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap bm = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            // decodeStream returns null for data it cannot decode. An IOException from open is
            // only printed, and then null is returned.
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }

    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, PasterActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both ids are handled here: back ends the screen and save composites the stickers.
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivSave) {
            applyStickers();
        }
    }

    // 贴纸
    public void applyStickers() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix imageViewMatrix = mDataBinding.imageViewTouch.getImageViewMatrix(); // 图片显示区域参数
                // Canvas needs a mutable bitmap, and drawing onto a copy leaves mBitmap unchanged
                // until the result is accepted.
                Bitmap bitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                float[] matrixValues = new float[9];
                imageViewMatrix.getValues(matrixValues);
                // As in cropping, the inverted matrix maps sticker positions from view
                // coordinates onto bitmap pixels.
                ImageMatrix imageMatrix = new ImageMatrix(matrixValues).invert();
                Matrix matrix = new Matrix();
                matrix.setValues(imageMatrix.getMatrixValues());
                LinkedHashMap<Integer, VideoStickItem> bank = mStickerView.getBank();
                // LinkedHashMap iterates in insertion order, so entries inserted later are drawn
                // over earlier ones.
                for (Integer id : bank.keySet()) {
                    VideoStickItem item = bank.get(id);
                    // postConcat applies the inverse after the sticker's own view transform,
                    // turning view coordinates into bitmap pixels. It changes the sticker's matrix
                    // in place, which is why the bank is cleared afterwards.
                    item.matrix.postConcat(matrix);
                    canvas.drawBitmap(item.bitmap, item.matrix, null);
                }
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    changeMainBitmap(bitmap, true);
                    // mBitmap now holds the composited copy, so the result with stickers is what
                    // gets saved.
                    saveBitmap(mBitmap, false);
                }
                // The overlay is emptied and redrawn even when no bitmap came back. After a
                // successful save the stickers are already part of the shown image, and their
                // matrices have been changed.
                mStickerView.bank.clear();
                mStickerView.invalidate();
            }
        });
    }

    /**
     * A null bitmap is ignored; the touch view is updated and refitted only for a different bitmap
     * object. needStack is not read.
     */
    public void changeMainBitmap(Bitmap newBit, boolean needStack) {
        if (newBit == null) {
            return;
        }
        if (mBitmap != newBit) {
            mBitmap = newBit;
            mDataBinding.imageViewTouch.setImageBitmap(mBitmap);
            mDataBinding.imageViewTouch.setDisplayType(DisplayType.FIT_TO_SCREEN);
        }
    }
}
