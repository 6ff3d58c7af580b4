/*
 * Shows one app-created album folder as day groups of photos and videos, newest day first, and
 * lets the user select, delete, move or add items or edit the album's info. The FolderInfo arrives
 * as the "data" extra: loadData groups its mediaList, and reLoadData rescans the folder on disk,
 * writes the fresh list back into the intent and reruns loadData. File-changing actions set
 * RESULT_OK so that the launching Fragment2 reloads its folder grid. initData must create mAdapter
 * before loadData or refreshView runs, because both read it.
 */
package flc.ast.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.config.AppInfo;
import app.gallery.main.DateGroupAdapter;
import app.gallery.main.MediaGridAdapter;
import album.databinding.AlbumEditBaseBinding;
import app.gallery.model.FolderInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class CreateDirDetailActivity extends BaseAc<AlbumEditBaseBinding> {

    /**
     * Top-level adapter whose items are day groups; its selectable flag decides whether an item
     * tap checks the item or opens it.
     */
    public DateGroupAdapter mAdapter;
    /**
     * Album being shown; loadData reassigns it from the intent each time, so a list that
     * reLoadData wrote back into the extra is picked up.
     */
    public FolderInfo mCreateModel;

    private void loadData() {
        // Reads the model from the intent rather than keeping it, so reLoadData can update it by
        // replacing the extra.
        mCreateModel = (FolderInfo) getIntent().getSerializableExtra("data");
        mDataBinding.titleText.setText(mCreateModel.dirPath);
        // 加载数据
        List<SelectMediaEntity> mediaEntityList = mCreateModel.mediaList;
        // A null or empty list leaves the adapter untouched, and refreshView then shows the none
        // text.
        if (mediaEntityList != null && mediaEntityList.size() > 0) {
            List<List<SelectMediaEntity>> dateGroupList = new ArrayList<>();
            Map<String, List<SelectMediaEntity>> groupMap = new HashMap<>();
            for (SelectMediaEntity entity : mediaEntityList) {
                // The key is the file's last-modified time formatted down to the day, so all files
                // changed on the same calendar day land in one group.
                String dateStr = TimeUtil.timeByPattern(new File(entity.getPath()).lastModified(),
                        "yyyy年MM月dd日");
                if (groupMap.containsKey(dateStr)) {
                    groupMap.get(dateStr).add(entity);
                } else {
                    List<SelectMediaEntity> dateGroup = new ArrayList<>();
                    dateGroup.add(entity);
                    groupMap.put(dateStr, dateGroup);
                }
            }
            // HashMap iteration order is arbitrary, hence the sort that follows.
            for (Map.Entry<String, List<SelectMediaEntity>> listEntry : groupMap.entrySet()) {
                dateGroupList.add(listEntry.getValue());
            }
            // Orders groups by their first entry's timestamp, newest first: with o1 at 1000 ms and
            // o2 at 2000 ms, diff is 1000 and the result 1 places o1 after o2. Reducing the long
            // diff to its sign avoids the overflow a cast to int could cause.
            Collections.sort(dateGroupList, new Comparator<List<SelectMediaEntity>>() {
                @Override
                public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                    int result = 0;
                    long diff = new File(o2.get(0).getPath()).lastModified() - new File(o1.get(0).getPath()).lastModified();
                    if (diff > 0) {
                        result = 1;
                    } else if (diff < 0) {
                        result = -1;
                    }
                    return result;
                }
            });
            mAdapter.setList(dateGroupList);
        }
        refreshView();
    }

    /**
     * Launches with request code 1 from the fragment, so the fragment's onActivityResult receives
     * this screen's result.
     */
    public static void open(Fragment fragment, FolderInfo model) {
        Intent intent = new Intent(fragment.getContext(), CreateDirDetailActivity.class);
        intent.putExtra("data", model);
        fragment.startActivityForResult(intent, 1);
    }

    /**
     * Rebuilds the list from the folder under AppInfo.albumRootPath after a delete, add or move.
     * Clearing first stops entries from appearing twice.
     */
    private void reLoadData() {
        // Clearing here matters when the folder is now empty: loadData is then skipped, and
        // refreshView sees zero groups and shows the none text.
        mAdapter.getValidData().clear();
        mAdapter.notifyDataSetChanged();
        String root = AppInfo.albumRootPath;
        // 查找有所的文件
        String path = root + "/" + mCreateModel.dirPath;
        ArrayList<SelectMediaEntity> selectData = new ArrayList<>();

        File file = new File(path);
        // A missing path or a plain file yields no entries, leaving the list empty.
        if (file.isDirectory()) {

            File[] files = file.listFiles();
            for (File fileData : files) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // Files whose duration reads as 0 are typed as images, and all others as videos.
                entity.setType(MediaUtil.getDuration(fileData.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                entity.setPath(fileData.getPath());
                entity.setDuration(MediaUtil.getDuration(fileData.getPath()));
                selectData.add(entity);
            }
        }
        if (selectData.size() > 0) {
            mCreateModel.mediaList = selectData;
            // Writes the rescanned model back as the extra because loadData reads the model from
            // the intent.
            getIntent().putExtra("data", mCreateModel);
            loadData();
        }
        refreshView();
    }

    private void refreshView() {
        // The count is the sum of all group sizes; for example, groups of 3 and 2 show 5.
        mDataBinding.noneText.setVisibility(mAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
        int count = 0;
        for (List<SelectMediaEntity> group : mAdapter.getValidData()) {
            count += group.size();
        }
        mDataBinding.countText.setText(count + "张照片");
    }

    private void showDeleteDialog() {
        // Runs only after the media permission was granted, and files are deleted only when the
        // user confirms.
        DialogUtil.asConfirm(mContext, "", "确定删除选中照片？", "取消", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                for (List<SelectMediaEntity> dateGroup : mAdapter.getValidData()) {
                    for (SelectMediaEntity mediaEntity : dateGroup) {
                        if (mediaEntity.isChecked()) {
                            // The result is set only when at least one item is checked, so the
                            // caller reloads only in that case.
                            setResult(Activity.RESULT_OK);
                            FileUtils.delete(mediaEntity.getPath());
                        }
                    }
                }
                // Rescans the disk after the loop, so the list matches whatever files remain.
                reLoadData();
            }
        }, null, false);
    }

    @Override
    public void initData() {
        mAdapter = new DateGroupAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // Registers this activity so item taps reach onItemClickCallback, which acts only on
        // MediaGridAdapter sources.
        mAdapter.setOnItemClickListener(this);
        loadData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        // back
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.editButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
        mDataBinding.addButton.setOnClickListener(this);
        mDataBinding.moveButton.setOnClickListener(this);
        mDataBinding.updateInfoButton.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_create_dir_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UPDATE_INFO finishes this screen with RESULT_OK whatever its own result code, so the
        // caller reloads. Request codes GALLERY_REQ (add) and 101 reload here only on RESULT_OK.
        if (requestCode == Fragment2.UPDATE_INFO) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if ((requestCode == AddGalleryActivity.GALLERY_REQ && resultCode == Activity.RESULT_OK) || (requestCode == 101 && resultCode == Activity.RESULT_OK)) {
            reLoadData();
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAdd:
                Intent intent = new Intent(mContext, AddImageAc.class);
                intent.putExtra("title", mCreateModel.dirPath);
                // Uses GALLERY_REQ so that onActivityResult rescans after a successful add.
                startActivityForResult(intent, AddGalleryActivity.GALLERY_REQ);
                break;
            case R.id.ivDelete:
                // Deleting requires the media permission; a denial does nothing.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("需要存储权限，用于删除相册文件")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onDenied(boolean alwaysDenied) {
                            }

                            @Override
                            public void onGranted() {
                                showDeleteDialog();
                            }
                        }).request();
                break;
            case R.id.ivEdit:
                // Selection mode is offered only when at least one day group exists; otherwise a
                // toast is shown.
                if (mAdapter.getValidData().size() > 0) {
                    mAdapter.selectable = !mAdapter.selectable;
                    mAdapter.notifyDataSetChanged();
                    mDataBinding.editButton.setImageResource(mAdapter.selectable ? R.drawable.aaquxiao : R.drawable.aaxuanzee);
                    // Entering selection mode shows the bottom bar and hides the update-info
                    // button, and toggling back reverses both.
                    mDataBinding.bottomBarLayout.setVisibility(mAdapter.selectable ? View.VISIBLE : View.GONE);
                    mDataBinding.updateInfoButton.setVisibility(mAdapter.selectable ? View.GONE : View.VISIBLE);
                } else {
                    ToastUtils.showShort("请先添加照片");
                }
                break;
            case R.id.ivMove:
                ArrayList<SelectMediaEntity> selectData = new ArrayList<>();

                // Gathers checked items across all day groups; if none is checked, a toast is
                // shown instead of the move screen.
                for (List<SelectMediaEntity> dateGroup : mAdapter.getValidData()) {
                    for (SelectMediaEntity mediaEntity : dateGroup) {
                        if (mediaEntity.isChecked()) {
                            selectData.add(mediaEntity);
                        }
                    }
                }
                if (selectData.size() > 0) {
                    MoveToActivity.open(this, selectData);
                } else {
                    ToastUtils.showShort("请先选择照片或视频");
                }
                break;
            case R.id.ivUpdateInfo:
                UpdateGalleryInfoActivity.open(this, mCreateModel.dirPath);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        if (adapter instanceof MediaGridAdapter) {
            // In selection mode a tap flips the item's checked flag and redraws only that cell;
            // otherwise the file is handed to IntentUtil.openDoc.
            if (mAdapter.selectable) {
                // 点击选择
                SelectMediaEntity data = ((MediaGridAdapter) adapter).getItem(pos);
                data.setChecked(!data.isChecked());
                adapter.notifyItemChanged(pos);
            } else {
                IntentUtil.openDoc(mContext, ((MediaGridAdapter) adapter).getItem(pos).getPath());
            }
        }
    }
}
