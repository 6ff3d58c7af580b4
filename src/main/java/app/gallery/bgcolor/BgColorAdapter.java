/*
 * Shows ColorItem entries as background colour swatches. BgColorProvider fills each row's
 * container with the item's colour int and shows the check mark for selected items. The
 * constructor registers this provider beside an empty-state provider.
 */
package app.gallery.bgcolor;

import androidx.annotation.NonNull;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.gallery.colorpick.ColorItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BgColorAdapter extends StkProviderMultiAdapter<ColorItem> {

    public class BgColorProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bg_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            ColorItem item = (ColorItem) o;
            helper.setBackgroundColor(R.id.ll, item.color);
            // When selected is false, setVisible makes the mark invisible rather than gone, so the
            // swatch keeps the same size in either state.
            helper.setVisible(R.id.ivSel,item.selected);
        }
    }

    public BgColorAdapter() {
        addItemProvider(new StkEmptyProvider(63));
        addItemProvider(new BgColorProvider());
    }
}
