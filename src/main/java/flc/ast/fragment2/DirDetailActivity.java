/*
 * Read-only, day-grouped view of one device media folder. The list arrives through the static
 * mMediaEntities, which a caller must fill with setData before starting the activity. initData
 * builds the adapter, and loadData groups the entries by last-modified day, newest day first, and
 * titles the screen with the folder name of the first entry. Tapping an item opens the file.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.gallery.main.DateGroupAdapter;
import app.gallery.main.MediaGridAdapter;
import album.databinding.ListBaseBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class DirDetailActivity extends BaseAc<ListBaseBinding> {

    public DateGroupAdapter mAdapter;
    /**
     * Static hand-off from the launching screen; it stays set after this activity closes until the
     * next setData replaces it.
     */
    public static List<SelectMediaEntity> mMediaEntities = null;

    private void loadData() {
        // With no entries, neither the title nor the list is set.
        if (mMediaEntities != null && mMediaEntities.size() >= 1) {
            // The title relies on every entry sharing one parent folder name, as Fragment2 groups
            // entries that way before handing them over.
            mDataBinding.directoryView.setText(new File(mMediaEntities.get(0).getPath()).getParentFile().getName());

            List<List<SelectMediaEntity>> dateGroupList = new ArrayList<>();
            Map<String, List<SelectMediaEntity>> groupMap = new HashMap<>();

            for (SelectMediaEntity entity : mMediaEntities) {
                // Uses the same per-day key and newest-first group sort as the album screen, so
                // both views order items alike.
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

            for (Map.Entry<String, List<SelectMediaEntity>> listEntry : groupMap.entrySet()) {
                dateGroupList.add(listEntry.getValue());
            }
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
    }

    public static void setData(List<SelectMediaEntity> models) {
        DirDetailActivity.mMediaEntities = models;
    }

    @Override
    public void initData() {
        mAdapter = new DateGroupAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        loadData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.backButton.setOnClickListener(v -> finish());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_dir_detail;
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Only taps coming from the inner grid adapter open a file; other sources are ignored.
        if (adapter instanceof MediaGridAdapter) {
            IntentUtil.openDoc(mContext, ((MediaGridAdapter) adapter).getItem(pos).getPath());

        }
    }
}
