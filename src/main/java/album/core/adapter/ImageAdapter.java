/*
 * Binds SelectMediaEntity items into a list through two registered providers: an empty-state
 * provider and ImageItemProvider, which reports view type 1. For each item, Glide loads the media
 * path into the image view. A mm:ss duration label is shown only when the item is a video.
 */
package album.core.adapter;

import android.widget.ImageView;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class ImageAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public ImageAdapter() {
        addItemProvider(new StkEmptyProvider<>(108));
        addItemProvider(new ImageItemProvider());
    }

    public class ImageItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_record_image;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            SelectMediaEntity entity = (SelectMediaEntity) o;

            com.bumptech.glide.Glide.with(context).load(entity.getPath()).into((ImageView) helper.getView(R.id.iv));

            // The duration text is set for every item, including images, but the label is visible
            // only for videos, so image rows never show it.
            helper.setVisible(R.id.tvDuration, entity.getType() == MediaType.Type.VIDEO);
            helper.setText(R.id.tvDuration, TimeUtil.timeByPattern(entity.getDuration(), "mm:ss"));
        }
    }
}
