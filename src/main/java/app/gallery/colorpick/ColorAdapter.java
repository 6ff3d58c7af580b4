/*
 * Draws ColorItem entries as colour chips for picking. ColorProvider paints each chip with the
 * item's colour int and marks the selected one. Moving the mark means changing each item's
 * selected field and rebinding the affected rows.
 */
package app.gallery.colorpick;

import androidx.annotation.NonNull;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ColorAdapter extends StkProviderMultiAdapter<ColorItem> {

    public class ColorProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_stick_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            ColorItem item = (ColorItem) o;
            helper.setBackgroundColor(R.id.ll, item.color);
            // Hiding with setVisible keeps the mark's space, so selected and unselected chips line
            // up.
            helper.setVisible(R.id.ivSel,item.selected);
        }
    }

    public ColorAdapter() {
        addItemProvider(new StkEmptyProvider(43));
        addItemProvider(new ColorProvider());
    }
}
