package flc.ast.addrecord;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import can.album.mobile.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.fragment3.GallerySelectActivity;

import album.core.adapter.ImageAdapter;
import album.core.adapter.RecordEntity;
import album.databinding.ContentEditBaseBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;

/**
 * Writes a record: its media, a text and one of four tags. A new record is appended to the stored
 * list; an edited one goes back to the caller under "model", which stores it.
 */
public class AddRecordDetailActivity extends BaseAc<ContentEditBaseBinding> {

    public ImageAdapter mAdapter;
    public RadioButton[] mTags;
    /**
     * The record being edited; null for a new record.
     */
    public RecordEntity mModel;

    @Override
    public int onCreate() {
        return R.layout.activity_add_record_detail;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(v -> finish());
        mDataBinding.addImage.setOnClickListener(this);
        mDataBinding.confirmImage.setOnClickListener(this);
        // The index of each tag is RecordEntity.iconIndex, the same order as RecordAdapter.tagIcons.
        mTags = new RadioButton[]{mDataBinding.option1, mDataBinding.option2, mDataBinding.option3, mDataBinding.option4};
        mAdapter = new ImageAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (getIntent().getBooleanExtra("edit", false)) {
            mModel = (RecordEntity) getIntent().getSerializableExtra("model");
            mDataBinding.contentEdit.setText(mModel.content);
            mTags[mModel.iconIndex].setChecked(true);
            // The media of a record are kept when it is edited.
            mDataBinding.addImage.setVisibility(View.GONE);
            List<SelectMediaEntity> list = new ArrayList<>();
            for (String path : mModel.videoPath == null ? mModel.images : Collections.singletonList(mModel.videoPath)) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setType(mModel.videoPath == null ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                entity.setPath(path);
                entity.setDuration(MediaUtil.getDuration(path));
                list.add(entity);
            }
            mAdapter.setList(list);
        } else {
            mTags[0].setChecked(true);
            mAdapter.setList((List<SelectMediaEntity>) getIntent().getSerializableExtra("data"));
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        IntentUtil.openDoc(mContext, mAdapter.getItem(position).getPath());
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAdd:
                // Picks the media again: the picker opens a new screen of this kind, so this one
                // closes.
                GallerySelectActivity.open(mContext, GallerySelectActivity.ALL, 9, 1, 1002);
                finish();
                break;
            case R.id.ivConfirm:
                RecordEntity entity = mModel == null ? newRecord() : mModel;
                entity.content = mDataBinding.contentEdit.getText().toString();
                for (int i = 0; i < mTags.length; i++) {
                    if (mTags[i].isChecked()) {
                        entity.iconIndex = i;
                    }
                }
                Intent intent = new Intent();
                if (mModel == null) {
                    List<RecordEntity> list = SPUtil.getObject(mContext, new TypeToken<List<RecordEntity>>() {
                    }.getType());
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(entity);
                    SPUtil.putObject(mContext, list, new TypeToken<List<RecordEntity>>() {
                    }.getType());
                } else {
                    intent.putExtra("model", entity);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * A record of the shown media: one video gives a video record, otherwise the image paths.
     */
    private RecordEntity newRecord() {
        RecordEntity entity = new RecordEntity();
        entity.time = System.currentTimeMillis();
        entity.images = new ArrayList<>();
        for (SelectMediaEntity media : mAdapter.getValidData()) {
            if (media.getType() == MediaType.Type.VIDEO) {
                entity.videoPath = media.getPath();
            } else {
                entity.images.add(media.getPath());
            }
        }
        return entity;
    }

    /**
     * For a new record; the picker that calls this closes when it returns.
     */
    public static void open(Activity activity, ArrayList<SelectMediaEntity> list) {
        Intent intent = new Intent(activity, AddRecordDetailActivity.class);
        intent.putExtra("data", list);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * For editing a stored record; the result carries it under "model", request code 200.
     */
    public static void open(Fragment fragment, RecordEntity model, boolean edit) {
        Intent intent = new Intent(fragment.getContext(), AddRecordDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("edit", edit);
        fragment.startActivityForResult(intent, 200);
    }
}
