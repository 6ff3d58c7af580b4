/*
 * Binds RecordEntity rows through an empty-state provider and RecordItemProvider. Each row shows a
 * date formatted as MM月dd日 plus the Chinese weekday, a tag icon picked by iconIndex, and the
 * content text. A null videoPath marks an image record, which gets a horizontal strip of
 * thumbnails. Any other record shows a Glide frame of the video and a mm:ss duration read from the
 * file.
 */
package album.core.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.gallery.thumb.ThumbAdapter;

import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class RecordAdapter extends StkProviderMultiAdapter<RecordEntity>  {

    /**
     * Indexed directly by RecordEntity.iconIndex, so iconIndex must be 0 to 3. Any other value
     * throws ArrayIndexOutOfBoundsException when the row binds.
     */
    public int[] tagIcons = new int[]{
            R.drawable.aapenr,
            R.drawable.aalvx,
            R.drawable.aagz,
            R.drawable.aala,
    };

    public RecordAdapter() {
        addItemProvider(new StkEmptyProvider<>(200));
        addItemProvider(new RecordItemProvider());
    }

    public class RecordItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            RecordEntity entity = (RecordEntity) o;

            helper.setText(R.id.tvDate, TimeUtil.timeByPattern(entity.time, "MM月dd日 ") + TimeUtils.getChineseWeek(entity.time));
            helper.setImageResource(R.id.ivTag, tagIcons[entity.iconIndex]);
            helper.setText(R.id.tvContent, entity.content);

            // Exactly one of the two containers is visible, chosen by whether videoPath is null,
            // so a record never shows both images and video.
            helper.getView(R.id.rvImage).setVisibility(entity.videoPath == null ? View.VISIBLE : View.GONE);
            helper.getView(R.id.rlVideo).setVisibility(entity.videoPath == null ? View.GONE : View.VISIBLE);

            // 图片
            if (entity.videoPath == null) {
                RecyclerView recyclerView = helper.getView(R.id.rvImage);

                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                // A new ThumbAdapter is built on every bind, so a recycled row never keeps another
                // record's images. The outer adapter's click listener is read at bind time, so
                // rows bound before it is set keep the old value until they rebind.
                ThumbAdapter adapter = new ThumbAdapter();
                adapter.addData(entity.images);
                adapter.setOnItemClickListener(RecordAdapter.this.getOnItemClickListener());
                recyclerView.setAdapter(adapter);
            } else {
                com.bumptech.glide.Glide.with(context).load(entity.videoPath).into((ImageView) helper.getView(R.id.ivImage));
                helper.setText(R.id.tvDuration, TimeUtil.timeByPattern(MediaUtil.getDuration(entity.videoPath), "mm:ss"));
            }
        }
    }
}
