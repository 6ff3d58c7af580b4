/*
 * Applies one of thirteen preset filters to an image file passed in by path and saves what is
 * shown. The decoded original stays in mBitmap and is never changed. Each filter runs in the
 * background on a fresh ARGB_8888 copy, so filters do not stack. The latest result is kept in
 * mFilterBitmap, and the one it replaces is recycled unless it is the original. Save captures the
 * image view's current rendering through ImageUtils.view2Bitmap, not mBitmap itself.
 */
package flc.ast.fragment3.imagemore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.model.FuncBean;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;

import editor.image.core.adapter.FilterAdapter;

import editor.image.core.decoration.SpaceItemDecoration;

import album.databinding.TitleListBaseBinding;

import common.util.MediaHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class FilterActivity extends BaseAc<TitleListBaseBinding> {

    public String mPath = "";
    public String[] mFilters;
    public Bitmap mBitmap;
    /**
     * Starts out as the same object as mBitmap. It is compared with mBitmap by identity before
     * recycling.
     */
    public Bitmap mFilterBitmap;

    public int mMode;
    /**
     * These two values feed updateImageViewBitmap, which scales them into contrast and saturation.
     */
    public int mContrastValue = 50;
    public int mSaturationValue = 0;
    public FilterAdapter mFilterAdapter;

    public boolean isOperationAdjust;


    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_filter;
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        mBitmap = BitmapFactory.decodeFile(mPath);
        mFilterBitmap = mBitmap;
        mDataBinding.imageView.setImageBitmap(mBitmap);

        //滤镜
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Items are spaced 16 dp apart, and the divider colour #00ffffff has alpha 00, so it is
        // fully transparent.
        mDataBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(mContext, 16), Color.parseColor("#00ffffff")));
        mFilterAdapter = new FilterAdapter(getFilters());
        mFilterAdapter.listener = new FilterAdapter.OnFilterItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // Index 0 restores the original without a background job. mFilterBitmap is left as
                // it is, so the next filter still recycles it.
                if (index == 0) {
                    mDataBinding.imageView.setImageBitmap(mBitmap);
                    return;
                }
                setFilter(index);
            }
        };
        mDataBinding.recyclerView.setAdapter(mFilterAdapter);
    }

    private List<FuncBean> getFilters() {
        List<FuncBean> datas = new ArrayList<>();
        // The string array must hold at least 13 entries or the indexed reads below throw
        // ArrayIndexOutOfBoundsException. Every entry shares one drawable, and the third argument
        // equals the position, 0 through 12.
        mFilters = getResources().getStringArray(R.array.filters);
        datas.add(new FuncBean(mFilters[0], R.drawable.aafileter, 0));
        datas.add(new FuncBean(mFilters[1], R.drawable.aafileter, 1));
        datas.add(new FuncBean(mFilters[2], R.drawable.aafileter, 2));
        datas.add(new FuncBean(mFilters[3], R.drawable.aafileter, 3));
        datas.add(new FuncBean(mFilters[4], R.drawable.aafileter, 4));
        datas.add(new FuncBean(mFilters[5], R.drawable.aafileter, 5));
        datas.add(new FuncBean(mFilters[6], R.drawable.aafileter, 6));
        datas.add(new FuncBean(mFilters[7], R.drawable.aafileter, 7));
        datas.add(new FuncBean(mFilters[8], R.drawable.aafileter, 8));
        datas.add(new FuncBean(mFilters[9], R.drawable.aafileter, 9));
        datas.add(new FuncBean(mFilters[10], R.drawable.aafileter, 10));
        datas.add(new FuncBean(mFilters[11], R.drawable.aafileter, 11));
        datas.add(new FuncBean(mFilters[12], R.drawable.aafileter, 12));
        return datas;
    }

    /**
     * The path travels under the "path" extra that initData reads.
     */
    public static void open(Activity activity, String path) {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra("path", path);
        activity.startActivity(intent);
    }

    private void updateImageViewBitmap() {
        // With the defaults, mContrastValue 50 gives contrast 1.0 and mSaturationValue 0 gives
        // saturation 0. At 100 they give 2.0 and 360. Brightness stays fixed at 1.
        float contrast = mContrastValue * 2f / 100;
        float brightness = 1f;
        float saturation = mSaturationValue * 3.6f;
        // A null result leaves the displayed image unchanged.
        Bitmap adjustBmp = MediaHelper.adjustBitmap(mBitmap, contrast, brightness, saturation);
        if (adjustBmp != null) {
            mDataBinding.imageView.setImageBitmap(adjustBmp);
        }
    }

    private void setFilter(int filterType) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Filtering a mutable copy keeps mBitmap untouched, so every filter starts from
                // the original pixels.
                Bitmap bitmap = Bitmap.createBitmap(mBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bitmap, filterType);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // The earlier filtered bitmap is freed only if it is still alive and is not
                    // the original, which must stay usable for later filters and for index 0.
                    if (mFilterBitmap != null && !mFilterBitmap.isRecycled() && mFilterBitmap != mBitmap) {
                        mFilterBitmap.recycle();
                    }
                    mFilterBitmap = bitmap;
                    mDataBinding.imageView.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivSave) {
            // The saved image is what the view renders, at the view's size, so it need not match
            // the pixel size of the original file.
            saveBitmap(ImageUtils.view2Bitmap(mDataBinding.imageView), false);//保存
        }
    }
}
