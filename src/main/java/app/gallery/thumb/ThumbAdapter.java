/*
 * Shows image paths as square thumbnails in three columns that fill the screen width minus a fixed
 * margin. The constructor computes the side length once into itemSize. Each bind applies that size
 * to the image view before Glide decodes the path as a bitmap.
 */
package app.gallery.thumb;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ThumbAdapter extends StkProviderMultiAdapter<String> {

    public int itemSize;

    public class ThumbProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record_image2;
        }

        @SuppressLint("CheckResult")
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            String path = (String) o;
            ImageView imageView = helper.getView(R.id.iv);
            // The params are replaced on every bind, so the cell is square whatever size the
            // layout declares. Writing itemSize later changes only rows bound after that.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
            com.bumptech.glide.Glide.with(context).asBitmap().load(path).into(imageView);
        }
    }

    public ThumbAdapter() {
        // Available width is ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(79f), split over three columns.
        int availableWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(79f);
        // Integer division drops the remainder. For example, a 1080 px screen with 237 px from
        // dp2px(79f) gives (1080 - 237) / 3 = 281.
        itemSize = availableWidth / 3;

        addItemProvider(new StkEmptyProvider(itemSize));
        addItemProvider(new ThumbProvider());
    }
}
