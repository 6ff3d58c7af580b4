/*
 * Shows one row per media group, where each item is a list of SelectMediaEntity. The row's label
 * and cover image both come from the first entity, so the list is taken to share one directory.
 */
package app.gallery.model.directory;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DirectoryAdapter extends StkProviderMultiAdapter<List<SelectMediaEntity>> {

    public class DirectoryProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery_dir;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            List<SelectMediaEntity> groupMediaData = (List<SelectMediaEntity>) o;
            // The label is the name of the first path's parent directory. Because of get(0), every
            // list must hold at least one entity, and that path must have a parent.
            helper.setText(R.id.tvDir, new File(groupMediaData.get(0).getPath()).getParentFile().getName());
            // Only the first entity's image is loaded as the cover. The rest of the list is not
            // used here.
            com.bumptech.glide.Glide.with(context).load(groupMediaData.get(0).getPath()).into((ImageView) helper.getView(R.id.ivImage));
        }
    }

    public DirectoryAdapter() {
        addItemProvider(new StkEmptyProvider(130));
        addItemProvider(new DirectoryProvider());
    }
}
