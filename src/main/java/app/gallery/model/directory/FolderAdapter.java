/*
 * Renders FolderInfo entries as cards showing the folder's path, its media count and a cover
 * image. The cover path is looked up in shared preferences, keyed by the folder path. The public
 * moreHidden flag is read on each bind to show or hide the overflow icon.
 */
package app.gallery.model.directory;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.gallery.model.FolderInfo;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.SPUtil;

public class FolderAdapter extends StkProviderMultiAdapter<FolderInfo> {

    public boolean moreHidden;

    public class FolderProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_self_create;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            FolderInfo entity = (FolderInfo) o;
            // The cover comes from preferences, not from mediaList, so a folder with no stored
            // value gets the given default instead.
            com.bumptech.glide.Glide.with(context).load(SPUtil.getString(context, entity.dirPath, "")).into((ImageView) helper.getView(R.id.ivImage));
            helper.setText(R.id.tvDir, entity.dirPath);
            // The count is the size of mediaList, so each FolderInfo must carry a non-null list.
            helper.setText(R.id.tvSize, "" + entity.mediaList.size());
            helper.setVisible(R.id.ivMore, !moreHidden);
        }
    }

    public FolderAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider(180));
        addItemProvider(new FolderProvider());
    }
}
