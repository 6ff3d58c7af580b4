/*
 * Shows the device's media as a vertical list of day groups that can be filtered to all items,
 * photos or videos. Loading goes only through initRvData, which asks for the media permission and
 * calls loadData once it is granted. initData starts a load with ALL only when the permission is
 * already held; otherwise the list stays empty until a filter is tapped. The filter panel rlType
 * and the host HomeActivity's radio bar always change together, so opening the panel hides the bar
 * and each path that closes it shows the bar again.
 */
package flc.ast.fragment1;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.config.media.MediaQueryType;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.loader.MediaLoader;

import flc.ast.HomeActivity;

import album.databinding.Fragment1Binding;

import app.gallery.main.DateGroupAdapter;
import app.gallery.main.MediaGridAdapter;

import common.util.MediaHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {

    /**
     * Outer adapter where each entry is one day's group of media; loadData replaces its whole
     * list.
     */
    public DateGroupAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container, true);
        // Every listener is this fragment, so all taps arrive in onClickCallback and are told
        // apart by view id.
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.rlType.setOnClickListener(this);
        mDataBinding.ivType.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAdapter = new DateGroupAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Without the permission nothing loads here, and the list stays empty until a filter
        // button calls initRvData, which requests it.
        boolean hasPermission = MediaHelper.hasMediaPermission(mContext);
        if (hasPermission) {
            initRvData(MediaQueryType.ALL);
        }
        Log.e(TAG, "initData: " + hasPermission);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clicks reported for the outer day groups are ignored; only a tap on a MediaGridAdapter
        // cell opens the file at that item's path.
        if (adapter instanceof MediaGridAdapter) {
            SelectMediaEntity item = ((MediaGridAdapter) adapter).getItem(position);
            IntentUtil.openDoc(mContext, item.getPath());
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                mDataBinding.rlType.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
            case R.id.ivType:
                mDataBinding.rlType.setVisibility(View.VISIBLE);
                ((HomeActivity) getActivity()).setRbVisible(false);
                break;

            // Each filter reloads with its query type and gives the tapped button a drawable that
            // differs from the other two.
            case R.id.iv1:
                updateUI(MediaQueryType.ALL, R.drawable.aaquanbu, R.drawable.aajkzp, R.drawable.aajksp);
                break;
            case R.id.iv2:
                updateUI(MediaQueryType.PHOTO, R.drawable.aaqb, R.drawable.aajinkanzp, R.drawable.aajksp);
                break;
            case R.id.iv3:
                updateUI(MediaQueryType.VIDEO, R.drawable.aaqb, R.drawable.aajkzp, R.drawable.aajinkansp);
                break;
        }
    }

    /**
     * allRes, photoRes and videoRes are the drawables for iv1, iv2 and iv3, in that order.
     */
    private void updateUI(MediaQueryType type, int allRes, int photoRes, int videoRes) {
        initRvData(type);
        mDataBinding.rlType.setVisibility(View.GONE);
        ((HomeActivity) getActivity()).setRbVisible(true);
        mDataBinding.iv1.setImageResource(allRes);
        mDataBinding.iv2.setImageResource(photoRes);
        mDataBinding.iv3.setImageResource(videoRes);
    }

    private void initRvData(MediaQueryType queryType) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("需要存储权限，用于访问相册文件")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        loadData(queryType);
                    }

                    // A denial is ignored, so the list keeps whatever it showed before.
                    @Override
                    public void onDenied(boolean alwaysDenied) {

                    }
                }).request();
    }

    // Groups the media by modification date, newest group first.
    private void loadData(MediaQueryType queryType) {
        List<SelectMediaEntity> mediaList = MediaLoader.load(mContext, queryType);
        List<List<SelectMediaEntity>> result = new ArrayList<>();
        Map<String, List<SelectMediaEntity>> groups = new HashMap<>();
        for (SelectMediaEntity item : mediaList) {
            File file = new File(item.getPath());
            long lastModified = file.lastModified();
            // Items are keyed by the calendar day of their file's modification time, so all items
            // from one day land in one group whatever order MediaLoader returns.
            String dateStr = TimeUtil.timeByPattern(lastModified, "yyyy年MM月dd日");
            if (groups.containsKey(dateStr)) {
                groups.get(dateStr).add(item);
            } else {
                List<SelectMediaEntity> entities = new ArrayList<>();
                entities.add(item);
                groups.put(dateStr, entities);
            }
        }
        // HashMap iteration order is unspecified, which is why the groups are sorted below.
        for (Map.Entry<String, List<SelectMediaEntity>> entry : groups.entrySet()) {
            result.add(entry.getValue());
        }
        Collections.sort(result, new Comparator<List<SelectMediaEntity>>() {
            @Override
            public int compare(List<SelectMediaEntity> o1, List<SelectMediaEntity> o2) {
                // Every group holds at least one item, so get(0) always exists. Groups compare by
                // their first item's time. Example: o1 at 2000 ms and o2 at 1000 ms give diff
                // -1000 and a result of -1, so o1 sorts ahead. Returning only the sign avoids
                // casting a long difference to int.
                File o2File = new File(o2.get(0).getPath());
                File o1File = new File(o1.get(0).getPath());
                long diff = o2File.lastModified() - o1File.lastModified();
                return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
            }
        });
        // setList swaps in the whole data set, so after a filter change no groups from the
        // previous filter remain.
        mAdapter.setList(result);
    }

}
