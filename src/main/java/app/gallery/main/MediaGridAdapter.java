/*
 * Draws one grid cell per SelectMediaEntity. Glide loads the thumbnail from its path. Videos get a
 * duration label. When the selectable flag is on, a selection icon shows the entity's checked
 * state. DateGroupAdapter creates one of these per date group and copies its own flag in before
 * setting the list.
 */
package app.gallery.main;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class MediaGridAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public boolean selectable;

    public class MediaItemProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery_classify;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            SelectMediaEntity data = (SelectMediaEntity) o;
            com.bumptech.glide.Glide.with(context).load(data.getPath()).into((ImageView) helper.getView(R.id.iv));
            // Visibility is set on every bind, so a recycled video cell does not keep showing its
            // duration for a photo.
            helper.setVisible(R.id.tvDuration, data.getType() == MediaType.Type.VIDEO);
            if (data.getType() == MediaType.Type.VIDEO) {
                helper.setText(R.id.tvDuration, TimeUtil.timeByPattern(data.getDuration(), "mm:ss"));
            }
            helper.setVisible(R.id.ivSel, selectable);
            // The icon follows isChecked even while hidden, so turning selectable on and rebinding
            // shows the correct state.
            helper.setImageResource(R.id.ivSel, data.isChecked() ? R.drawable.aaxuanzz : R.drawable.aawxz);
        }
    }

    public MediaGridAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider(153));
        addItemProvider(new MediaItemProvider());
    }
}
