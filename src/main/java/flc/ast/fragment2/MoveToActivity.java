/*
 * Lets the user pick a destination folder for a list of media entries and moves each entry's file
 * into it. initData reads the list from the "data" extra, and initView sets up a create-folder
 * dialog and a two-column grid of folders. loadSelfData rebuilds that grid from the children of
 * the app-named directory on external storage and runs again after each folder is created. A tap
 * on a folder moves every entry and finishes with RESULT_OK. The caller that started it through
 * open gets that result under request code 101.
 */
package flc.ast.fragment2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import app.config.AppInfo;
import album.databinding.AbstractCreateDirBinding;
import app.gallery.model.FolderInfo;
import app.gallery.model.KeyboardListener;
import app.gallery.model.directory.FolderAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class MoveToActivity extends BaseAc<AbstractCreateDirBinding> {
    /**
     * Entries to move, cast from the ArrayList that open stores under "data"; only each entry's
     * path is used.
     */
    public List<SelectMediaEntity> mMoveDatas;

    /**
     * One FolderInfo per child of the base directory; loadSelfData empties and refills it.
     */
    public FolderAdapter mCreateGalleryAdapter;

    @Override
    public void initData() {
        mMoveDatas = (List<SelectMediaEntity>) getIntent().getSerializableExtra("data");
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        // These share onClickCallback, which switches on the view id; rlDialog has no case there,
        // so tapping its backdrop leaves the dialog open.
        mDataBinding.ivCreate.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rlDialog.setOnClickListener(this);

        mCreateGalleryAdapter = new FolderAdapter();


        mCreateGalleryAdapter.moreHidden = true;


        // Two folders per row.
        mDataBinding.rvCreate.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvCreate.setAdapter(mCreateGalleryAdapter);
        // Item taps reach onItemClickCallback, which performs the move.
        mCreateGalleryAdapter.setOnItemClickListener(this);

        loadSelfData();
        // Moves llDialog between centre and bottom as the soft keyboard shows and hides.
        setListenerForEditText(mDataBinding.llDialog);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCreate:
                mDataBinding.rlDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCancel:
                mDataBinding.rlDialog.setVisibility(View.GONE);
                break;
            case R.id.tvConfirm:
                String name = mDataBinding.etDir.getText().toString();
                // An empty name keeps the dialog open and shows a toast asking for an album name;
                // a name of only spaces is not empty and passes.
                if (!name.isEmpty()) {
                    mDataBinding.rlDialog.setVisibility(View.GONE);

                    // createOrExistsDir also returns true when the folder already exists, so
                    // entering an existing name simply reloads the grid; for "Trip" the folder is
                    // the external storage path, then the app name, then "Trip".
                    boolean created = FileUtils.createOrExistsDir(PathUtils.getExternalStoragePath() + "/" + AppUtils.getAppName() + "/" + name);
                    if (created) {
                        loadSelfData();
                    } else {
                        ToastUtils.showShort("创建失败");
                    }
                } else {
                    ToastUtils.showShort("请输入相册名称");
                }
                break;
        }
    }

    private void loadSelfData() {
        // Clearing first keeps a reload after folder creation from listing every folder twice.
        mCreateGalleryAdapter.getValidData().clear();
        mCreateGalleryAdapter.notifyDataSetChanged();
        String baseDirPath = PathUtils.getExternalStoragePath() + "/" + AppUtils.getAppName();
        // Creates the base directory on first use; if that fails nothing is added and tvNone is
        // shown.
        if (FileUtils.createOrExistsDir(baseDirPath)) {
            // false means only direct children are listed, and plain files are included too; each
            // becomes an item with an empty mediaList.
            List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(baseDirPath), false);

            for (File file : files) {
                FolderInfo item = new FolderInfo();
                // Only the bare name is kept; onItemClickCallback joins it to
                // AppInfo.albumRootPath.
                item.dirPath = file.getName();
                List<SelectMediaEntity> mediaFiles = new ArrayList<>();

                if (file.isDirectory()) {
                    //目录下的文件信息
                    List<File> fileList = Arrays.asList(file.listFiles());

                    for (File f : fileList) {
                        SelectMediaEntity selectMediaEntity = new SelectMediaEntity();
                        // A file whose duration comes back as 0, such as a still image, is typed
                        // IMAGE; any non-zero duration makes it VIDEO.
                        selectMediaEntity.setType(MediaUtil.getDuration(f.getPath()) == 0 ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                        selectMediaEntity.setPath(f.getPath());
                        selectMediaEntity.setDuration(MediaUtil.getDuration(f.getPath()));
                        mediaFiles.add(selectMediaEntity);
                    }
                }
                item.mediaList = mediaFiles;
                mCreateGalleryAdapter.addData(item);
            }
        }

        // tvNone is the empty-state label, shown when no child was found.
        if (mCreateGalleryAdapter.getValidData().size() == 0) {
            mDataBinding.tvNone.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvNone.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_move_to;
    }


    public static void open(Activity activity, ArrayList<SelectMediaEntity> list) {
        Intent intent = new Intent(activity, MoveToActivity.class);
        intent.putExtra("data", list);
        // Request code 101 is how the caller recognises this screen's result.
        activity.startActivityForResult(intent, 101);
    }

    //输入框出现弹窗调整位置
    private void setListenerForEditText(View rootLayout) {
        // Callbacks added to listeners fire when the keyboard shows or hides over rootLayout.
        KeyboardListener keyboardListener = new KeyboardListener(rootLayout);
        keyboardListener.listeners.add(new KeyboardListener.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int height) {
                //键盘弹出
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(190.0F));
                // Each callback builds fresh parameters of full width and 190dp height; centring
                // while the keyboard is up keeps the input above it.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mDataBinding.llDialog.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardHidden() {
                //键盘收起
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(190.0F));
                // With the keyboard gone the dialog returns to the bottom of the parent.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mDataBinding.llDialog.setLayoutParams(layoutParams);
            }
        });
    }


    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position is the tapped grid cell; its folder name sets the destination for every entry.
        FolderInfo folderInfo = mCreateGalleryAdapter.getItem(position);
        String dirPath = folderInfo.dirPath;
        // Every selected item goes into the tapped folder under its own file name. The destination
        // is built from AppInfo.albumRootPath and the folder name kept in dirPath.
        for (int i = 0; i < mMoveDatas.size(); i++) {
            SelectMediaEntity mediaEntity = mMoveDatas.get(i);
            String oldPath = mediaEntity.getPath();
            String newPath = AppInfo.albumRootPath + "/" + dirPath + "/" + new File(mediaEntity.getPath()).getName();
            File oldFile = FileUtils.getFileByPath(oldPath);
            File newFile = FileUtils.getFileByPath(newPath);

            //避免空指针
            if (oldFile == null) {
                continue;
            }
            if (oldFile.isDirectory()) {
                FileUtils.move(oldFile, newFile);
            } else {
                FileUtils.move(oldFile, newFile);
            }
        }

        // RESULT_OK is set after the loop whatever each move returned, so the caller refreshes
        // even if some files were skipped or not moved.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
