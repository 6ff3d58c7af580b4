/*
 * Lets the user tick media in a day-grouped list and copies the ticked files into an album
 * directory. The album name and an optional cover path arrive as the "title" and "path" intent
 * extras. Tapping a grid cell flips that entity's checked flag. Confirming gathers the checked
 * entities, asks for the media permission, creates the directory, stores the cover under the album
 * name and copies each file before finishing with RESULT_OK. Unlike the Fragment1 list, loading
 * runs at once with ALL and asks for no permission first.
 */
package flc.ast.fragment2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.config.media.MediaQueryType;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.loader.MediaLoader;

import album.databinding.AbstractPickerBinding;

import app.gallery.main.DateGroupAdapter;
import app.gallery.main.MediaGridAdapter;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class AddLocalImageActivity extends BaseAc<AbstractPickerBinding> {

    /**
     * Both are read from the launching intent in initData; mCoverPath is null when no cover was
     * chosen.
     */
    public String mCoverPath, mDirName;
    public DateGroupAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_add_local;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(view -> AddLocalImageActivity.this.finish());
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mCoverPath = intent.getStringExtra("path");
        mDirName = intent.getStringExtra("title");
        mAdapter = new DateGroupAdapter();
        // Marks the list as selectable; the checked state itself is kept on each
        // SelectMediaEntity.
        mAdapter.selectable = true;
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Loads immediately, with no permission request before the query.
        loadData();
    }

    // Groups all media by modification date, newest group first.
    private void loadData() {
        List<SelectMediaEntity> mediaList = MediaLoader.load(mContext, MediaQueryType.ALL);
        List<List<SelectMediaEntity>> result = new ArrayList<>();
        Map<String, List<SelectMediaEntity>> groups = new HashMap<>();
        for (SelectMediaEntity item : mediaList) {
            File file = new File(item.getPath());
            long lastModified = file.lastModified();
            String dateStr = TimeUtil.timeByPattern(lastModified, "yyyy年MM月dd日");
            if (groups.containsKey(dateStr)) {
                groups.get(dateStr).add(item);
            } else {
                List<SelectMediaEntity> entities = new ArrayList<>();
                entities.add(item);
                groups.put(dateStr, entities);
            }
        }
        for (Map.Entry<String, List<SelectMediaEntity>> entry : groups.entrySet()) {
            result.add(entry.getValue());
        }
        Collections.sort(result, new Comparator<List<SelectMediaEntity>>() {
            @Override
            public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                // Groups are ordered as in the Fragment1 list: by their first item's modification
                // time, newest first, using only the sign of the long difference.
                File o2File = new File(o2.get(0).getPath());
                File o1File = new File(o1.get(0).getPath());
                long diff = o2File.lastModified() - o1File.lastModified();
                return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
            }
        });
        mAdapter.setList(result);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.ivConfirm) {
            return;
        }
        // The selection is captured here, before the permission prompt. If nothing is ticked, the
        // album is still created and the screen still returns RESULT_OK.
        List<SelectMediaEntity> entities = new ArrayList<>();
        for (List<SelectMediaEntity> group : mAdapter.getValidData()) {
            for (SelectMediaEntity entity : group) {
                if (entity.isChecked()) {
                    entities.add(entity);
                }
            }
        }
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("需要存储权限，用于添加文件")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Same path layout as AddGalleryActivity: the external storage root, then
                        // the app name, then the album name.
                        String dirPath = PathUtils.getExternalStoragePath() + "/" + AppUtils.getAppName() + "/" + mDirName;
                        boolean exists = FileUtils.createOrExistsDir(dirPath);
                        if (exists) {
                            if (mCoverPath != null) {
                                SPUtil.putString(mContext, mDirName, mCoverPath);
                            }
                            // Copy every checked item into the album directory
                            for (SelectMediaEntity entity : entities) {
                                Log.e("TAG", "onClickCallback: " + dirPath);
                                String sourcePath = entity.getPath();
                                // Only the source file name is kept, so every copy lands directly
                                // in the album directory, and two sources with the same name map
                                // to one destination.
                                String destPath = dirPath + "/" + new File(entity.getPath()).getName();
                                File sourceFile = FileUtils.getFileByPath(sourcePath);
                                File destFile = FileUtils.getFileByPath(destPath);
                                // When getFileByPath yields null, that entry is skipped and the
                                // loop goes on with the rest.
                                if (sourceFile != null) {
                                    if (sourceFile.isDirectory()) {
                                        FileUtils.copy(sourceFile, destFile);
                                    } else {
                                        FileUtils.copy(sourceFile, destFile);
                                    }
                                }
                            }
                            // AddGalleryActivity takes RESULT_OK from this screen as done and
                            // finishes too.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // If the directory cannot be created, nothing is copied and the screen
                            // stays open.
                            ToastUtils.showShort("创建失败");
                        }
                    }

                    @Override
                    public void onDenied(boolean alwaysDenied) {

                    }
                }).request();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof MediaGridAdapter) {
            MediaGridAdapter gridAdapter = (MediaGridAdapter) adapter;
            SelectMediaEntity item = gridAdapter.getItem(position);
            // Flipping the entity and refreshing only that cell keeps the grid in step; confirm
            // reads the flags back through getValidData.
            item.setChecked(!item.isChecked());
            gridAdapter.notifyItemChanged(position);
        }
    }
}
