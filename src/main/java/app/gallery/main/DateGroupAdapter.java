/*
 * Shows media grouped by day. Each item is one list of SelectMediaEntity, drawn as a date heading
 * above a nested three-column MediaGridAdapter grid. The style, selectable flag and click listener
 * are read at bind time and passed to each inner grid, so changes take effect only once rows are
 * rebound.
 */
package app.gallery.main;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import com.blankj.utilcode.util.TimeUtils;

import java.io.File;
import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class DateGroupAdapter extends StkProviderMultiAdapter<List<SelectMediaEntity>> {

    public int style = 0;
    public boolean selectable;

    public class DateGroupProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            List<SelectMediaEntity> groupMediaData = (List<SelectMediaEntity>) o;
            // An empty group is skipped, because the heading needs a first entity to read a date
            // from.
            if (groupMediaData.size() == 0) return;

            // The whole group's heading uses the first file's last-modified time in milliseconds.
            long time = new File(groupMediaData.get(0).getPath()).lastModified();
            helper.setText(R.id.tvDate, TimeUtil.timeByPattern(time, "yyyy年MM月dd日") + TimeUtils.getChineseWeek(time));
            // Only style 1 changes the date colour, to white. Other values leave the layout's
            // colour.
            if (style == 1) {
                helper.setTextColor(R.id.tvDate, Color.WHITE);
            }
            RecyclerView recyclerView = helper.getView(R.id.rv);
            // A new layout manager and adapter are built on every bind, so each row always shows
            // the group it is currently bound to.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            MediaGridAdapter adapter = new MediaGridAdapter();
            adapter.selectable = selectable;
            // Sharing the outer listener means a tap on a thumbnail reaches the same handler. The
            // handler receives the inner grid adapter and the position within this group.
            adapter.setOnItemClickListener(getOnItemClickListener());
            adapter.setList(groupMediaData);
            recyclerView.setAdapter(adapter);
        }
    }

    public DateGroupAdapter() {
        addItemProvider(new StkEmptyProvider(153));
        addItemProvider(new DateGroupProvider());
    }

}
