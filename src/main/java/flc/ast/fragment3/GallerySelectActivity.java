/*
 * Lets the user pick photos, videos or both from device media, grouped by the day each file was
 * last modified, and passes the chosen paths to the screen that the caller's position code
 * selects. open packs the mode, the maximum and minimum counts and the position into the intent,
 * and initView and loadData read them back. loadData builds day groups for DateGroupAdapter, and
 * item taps toggle the checked flag on the SelectMediaEntity objects that adapter holds. Confirm
 * gathers every checked path, enforces the minimum, then runs loadAc and loadRecordAc in that
 * order. Any result returned to this activity closes it.
 */
package flc.ast.fragment3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.picselect.config.media.MediaQueryType;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.loader.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.addrecord.AddRecordDetailActivity;
import flc.ast.fragment3.imagejoint.ImgJointActivity;
import flc.ast.fragment3.imagemore.CutActivity;
import flc.ast.fragment3.imagemore.FilterActivity;
import flc.ast.fragment3.imagemore.PasterActivity;
import flc.ast.fragment3.musicgallery.FCPhotoMovieActivity;
import flc.ast.fragment3.stick.VideoStickActivity;
import flc.ast.fragment3.videobg.VideoBgActivity;
import flc.ast.fragment3.videomerge.VideoMergeActivity;

import album.databinding.DualTextListBaseBinding;

import app.gallery.main.DateGroupAdapter;
import app.gallery.main.MediaGridAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;

/**
 选择照片或视频
 */
public class GallerySelectActivity extends BaseAc<DualTextListBaseBinding> {

    /**
     * Values of the "mode" extra: loadData queries PHOTO for IMAGE, VIDEO for VIDEO, and ALL for
     * ALL or any other value.
     */
    public static final int IMAGE = 0;
    public static final int VIDEO = 1;
    public static final int ALL = 2;

    /**
     * Holds one inner list per day, and selection state lives on the entities themselves, so every
     * count below walks all groups.
     */
    public DateGroupAdapter mAdapter;
    public int mMaxSize; //最大选择张数
    public int mMinSize = 1; //至少选择数量
    /**
     * Target code from the "pos" extra, matched against Fragment3 constants in loadAc and against
     * literal codes in loadRecordAc.
     */
    public int mPos;
    public int mPrePos;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_gllery_select;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivConfirm.setOnClickListener(this);
        // loadData reads "sizeMax" again later, so the limit that item taps enforce comes from
        // that second read, not this one.
        mMaxSize = getIntent().getIntExtra("sizeMax", 1);
        mMinSize = getIntent().getIntExtra("sizeMin", 1);
        mPos = getIntent().getIntExtra("pos", 1);
        mDataBinding.tvTip.setText(new StringBuilder("最多只能选择").append(mMaxSize).append("个文件").toString());
    }

    @Override
    public void initData() {
        mAdapter = new DateGroupAdapter();
        mAdapter.selectable = true;
        mDataBinding.rvGallery.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvGallery.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.style = 1;
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A missing extra falls back to 0, which is IMAGE.
        int mode = getIntent().getIntExtra("mode", 0);
        mMaxSize = getIntent().getIntExtra("sizeMax", 0);
        mDataBinding.tvTitle.setText(mode == IMAGE ? "选择照片" : "选择视频");
        List<SelectMediaEntity> list = MediaLoader.load(mContext,
                (mode == IMAGE ? MediaQueryType.PHOTO : (mode == VIDEO ? MediaQueryType.VIDEO : MediaQueryType.ALL)));
        ArrayList<List<SelectMediaEntity>> data = new ArrayList<>();
        HashMap<String, List<SelectMediaEntity>> map = new HashMap<>();
        // The key is the last-modified time formatted to the calendar day, so two files changed at
        // different hours of the same day land in one list.
        for (SelectMediaEntity mediaEntity : list) {
            String dayKey = TimeUtil.timeByPattern(new File(mediaEntity.getPath())
                .lastModified(), "yyyy年MM月dd日");
            if (map.containsKey(dayKey)) {
                map.get(dayKey).add(mediaEntity);
            } else {
                List<SelectMediaEntity> entityList = new ArrayList<>();
                entityList.add(mediaEntity);
                map.put(dayKey, entityList);
            }
        }
        // HashMap iteration order is unspecified, which is why the groups are sorted afterwards.
        for (Map.Entry<String, List<SelectMediaEntity>> entry : map.entrySet()) {
            data.add(entry.getValue());
        }
        Collections.sort(data, new Comparator<List<SelectMediaEntity>>() {
            @Override
            public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                // Each group is created holding one entity, so get(0) always exists. Groups are
                // ordered newest first by their first entity. Mapping the sign of the long
                // difference avoids narrowing it to int.
                long diff = new File(o2.get(0).getPath()).lastModified() -
                        new File(o1.get(0).getPath()).lastModified();
                return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
            }
        });
        mAdapter.setList(data);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only clicks reported by a MediaGridAdapter are handled, and the tapped entity comes from
        // that adapter at the given position.
        if (adapter instanceof MediaGridAdapter) {
            SelectMediaEntity mediaEntity = ((MediaGridAdapter) adapter).getItem(position);
            // Counts checked entities across every day group, not just the tapped one.
            int count = 0;
            for (List<SelectMediaEntity> mediaEntityList : mAdapter.getValidData()) {
                for (SelectMediaEntity entity : mediaEntityList) {
                    if (entity.isChecked()) {
                        count++;
                    }
                }
            }
            // Unchecking is always allowed, and checking only while under the limit. For example,
            // with mMaxSize 3 and 3 already checked, tapping a new item shows the toast, while
            // tapping a checked one unchecks it.
            if (count < mMaxSize || mediaEntity.isChecked()) {
                mediaEntity.setChecked(!mediaEntity.isChecked());
                adapter.notifyItemChanged(position);
            } else {
                ToastUtils.showShort(new StringBuilder("最多只能选择").append(mMaxSize).append("个文件").toString());
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivConfirm) {
            ArrayList<String> paths = new ArrayList<>();
            for (List<SelectMediaEntity> mediaEntityList : mAdapter.getValidData()) {
                for (SelectMediaEntity entity : mediaEntityList) {
                    if (entity.isChecked()) {
                        paths.add(entity.getPath());
                    }
                }
            }
            // With the default minimum of 1, confirming with nothing checked only shows a toast.
            if (paths.size() < mMinSize) {
                ToastUtils.showShort(new StringBuilder("至少选择").append(mMinSize).append("个文件").toString());
            } else {
                // Both calls run for the same mPos, so a code handled by each would start two
                // screens.
                loadAc(paths);
                loadRecordAc();
            }
        }
    }

    //换页面
    public void loadAc(ArrayList<String> paths) {
        switch (mPos) {
            case Fragment3.MUSIC_GALLERY://相册电影
                // Started with request code 1, and its result reaches onActivityResult, which
                // closes this picker.
                FCPhotoMovieActivity.startForRet(mContext, paths, 1);
                break;
            case Fragment3.VIDEO_BG://视频背景
                // This and the other single-file targets use only the first checked path, in
                // day-group order, and ignore the rest.
                VideoBgActivity.open(this, paths.get(0));
                break;
            case Fragment3.VIDEO_SUBTITLE://视频贴纸
                Intent intent = new Intent(this, VideoStickActivity.class);
                intent.putExtra("path", paths.get(0));
                startActivity(intent);
                break;
            case Fragment3.VIDEO_MERGE://视频合并
                BaseVideoEditActivity.start(this, VideoMergeActivity.class, paths.get(0));
                break;
            case Fragment3.IMAGE_CUT://图片裁剪
                CutActivity.open(this, paths.get(0));
                break;
            case Fragment3.IMAGE_JOINT://图片拼图
                ImgJointActivity.open(this, paths);
                break;
            case Fragment3.IMAGE_FILTER://图片滤镜
                FilterActivity.open(this, paths.get(0));
                break;
            case Fragment3.IMAGE_STICK://图片贴图
                PasterActivity.open(this, paths.get(0));
                break;
            default:
                break;
        }
    }

    //跳转目录详情页面
    public void loadRecordAc() {
        // Passes the checked entity objects rather than their paths.
        ArrayList<SelectMediaEntity> checkedEntities = new ArrayList<>();
        for (List<SelectMediaEntity> mediaEntityList : mAdapter.getValidData()) {
            for (SelectMediaEntity entity : mediaEntityList) {
                if (entity.isChecked()) {
                    checkedEntities.add(entity);
                }
            }
        }
        switch (mPos) {
            // Only these two position codes open the record detail screen. All others do nothing
            // here.
            case 1001:
            case 1002:
                AddRecordDetailActivity.open(this, checkedEntities);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes regardless of request or result code.
        finish();
    }

    /**
     * Starts with startActivity, so no result is delivered back to the caller.
     */
    public static void open(Context context, int mode, int maxSize, int minSize, int pos) {
        Intent intent = new Intent(context, GallerySelectActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("sizeMax", maxSize);
        intent.putExtra("sizeMin", minSize);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }
}
