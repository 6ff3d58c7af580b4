/*
 * Album tab with two lists: a horizontal row of device media grouped by folder name, and a
 * two-column grid of album folders kept under the app-named directory in external storage. Both
 * lists are filled only through the media permission request. Tapping a row item hands its list to
 * DirDetailActivity. Tapping a grid card opens CreateDirDetailActivity, while tapping its more
 * icon opens an in-page dialog whose actions use mCreateModel. A launched screen that returns
 * RESULT_OK, or any return under UPDATE_INFO, triggers a rescan of the grid.
 */
package flc.ast.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.HomeActivity;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.FileUtils;
import common.util.MediaHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.config.media.MediaQueryType;
import com.stark.picselect.loader.MediaLoader;

import album.databinding.CreateDialogBaseBinding;
import app.gallery.model.FolderInfo;
import app.gallery.model.directory.DirectoryAdapter;
import app.gallery.model.directory.FolderAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class Fragment2 extends BaseNoModelFragment<CreateDialogBaseBinding> {

    /**
     * Row adapter; each item holds all media that share one parent folder name.
     */
    public DirectoryAdapter mAdapter;
    public FolderAdapter mCreateGalleryAdapter;

    /**
     * Album picked through the more icon; the dialog's edit and delete actions read it, so that
     * tap must happen first.
     */
    public FolderInfo mCreateModel;

    @Override
    public void initData() {
        mAdapter = new DirectoryAdapter();
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);


        mCreateGalleryAdapter = new FolderAdapter();
        mDataBinding.createRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.createRecycler.setAdapter(mCreateGalleryAdapter);
        mCreateGalleryAdapter.setOnItemClickListener(this);
        mCreateGalleryAdapter.addChildClickViewIds(R.id.ivMore);
        mCreateGalleryAdapter.setOnItemChildClickListener(this);

        // data
        if (MediaHelper.hasMediaPermission(mContext)) {
            initRvData();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        mDataBinding.createIcon.setOnClickListener(this);
        mDataBinding.dialog.setOnClickListener(this);
        mDataBinding.title1.setOnClickListener(this);
        mDataBinding.title2.setOnClickListener(this);
        mDataBinding.title3.setOnClickListener(this);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void initRvData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("需要存储权限，用于访问相册文件")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onDenied(boolean alwaysDenied) {
                    }

                    @Override
                    public void onGranted() {
                        loadData();
                        // 自定义文件夹
                        loadSelfData();
                    }
                }).request();
    }



    private void loadData() {
        // Queries device media of all types through MediaLoader.
        List<SelectMediaEntity> selectData = MediaLoader.load(mContext, MediaQueryType.ALL);
        List<List<SelectMediaEntity>> dirList = new ArrayList<>();
        Map<String, List<SelectMediaEntity>> groupMap = new HashMap<>();
        for (SelectMediaEntity entity : selectData) {
            // Groups by folder name only, so same-named folders at different paths merge into one
            // item.
            String dirName = new File(entity.getPath()).getParentFile().getName();
            if (groupMap.containsKey(dirName)) {
                groupMap.get(dirName).add(entity);
            } else {
                List<SelectMediaEntity> dirGroup = new ArrayList<>();
                dirGroup.add(entity);
                groupMap.put(dirName, dirGroup);
            }
        }
        for (Map.Entry<String, List<SelectMediaEntity>> listEntry : groupMap.entrySet()) {
            dirList.add(listEntry.getValue());
        }
        mAdapter.setList(dirList);
    }

    private void loadSelfData() {
        // Clears before rebuilding so that repeated calls do not duplicate cards.
        mCreateGalleryAdapter.getValidData().clear();
        mCreateGalleryAdapter.notifyDataSetChanged();
        String storagePath = PathUtils.getExternalStoragePath();
        // Creates the app-named root if it is absent; the listing runs only when the directory
        // exists or was created.
        if (FileUtils.createOrExistsDir(storagePath + "/" + AppUtils.getAppName())) {
            // 相册名字
            List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(storagePath + "/" + AppUtils.getAppName()), false);
            for (File file : files) {
                FolderInfo folderInfo = new FolderInfo();
                folderInfo.dirPath = file.getName();
                ArrayList<SelectMediaEntity> selectData = new ArrayList<>();
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    for (File fileData : children) {
                        SelectMediaEntity entity = new SelectMediaEntity();
                        // A duration of 0 marks an image; anything else marks a video.
                        entity.setType(MediaUtil.getDuration(fileData.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                        entity.setPath(fileData.getPath());
                        entity.setDuration(MediaUtil.getDuration(fileData.getPath()));
                        selectData.add(entity);
                    }
                }
                folderInfo.mediaList = selectData;
                mCreateGalleryAdapter.addData(folderInfo);
            }
        }
        mDataBinding.noneText.setVisibility(mCreateGalleryAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Request code that CreateDirDetailActivity also checks: when it sees this code return, it
     * finishes with RESULT_OK.
     */
    public static final int UPDATE_INFO = 2021;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UPDATE_INFO reloads even without RESULT_OK; every other code reloads only on RESULT_OK.
        if (resultCode == Activity.RESULT_OK || requestCode ==UPDATE_INFO) {
            loadSelfData();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCreate:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("需要存储权限，用于创建文件")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onDenied(boolean alwaysDenied) {
                            }

                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(getActivity(), AddGalleryActivity.class);
                                // Request code 1, so a RESULT_OK from the new-album screen rescans
                                // the grid.
                                startActivityForResult(intent, 1);
                            }
                        }).request();
                break;
            case R.id.tv1:
                // No break follows: after the editor opens, execution continues into the tv3 case
                // and also hides the dialog.
                UpdateGalleryInfoActivity.open(this, mCreateModel.dirPath);
            case R.id.tv3:
                mDataBinding.dialog.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
            case R.id.tv2:
                // 删除
                FileUtils.delete(PathUtils.getExternalStoragePath() + "/" + AppUtils.getAppName() + "/" + mCreateModel.dirPath);
                mDataBinding.dialog.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                mCreateGalleryAdapter.remove(mCreateModel);
                SPUtil.deleteKey(mContext, mCreateModel.dirPath);
                mDataBinding.noneText.setVisibility(mCreateGalleryAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // A tap on the more icon shows the dialog, calls setRbVisible(false) on the host, and
        // stores the tapped album for the dialog actions.
        if (view.getId() == R.id.ivMore) {
            mDataBinding.dialog.setVisibility(View.VISIBLE);
            // 更新状态
            ((HomeActivity) getActivity()).setRbVisible(false);
            mCreateModel = mCreateGalleryAdapter.getItem(pos);
        } else if (adapter == mAdapter) {
            // The static hand-off must come before the start, since DirDetailActivity reads the
            // list in initData.
            DirDetailActivity.setData(mAdapter.getItem(pos));
            startActivity(DirDetailActivity.class);
        }
        else {
            // Launched for a result, so album changes come back through onActivityResult.
            CreateDirDetailActivity.open(this, mCreateGalleryAdapter.getItem(pos));
        }
    }
}
