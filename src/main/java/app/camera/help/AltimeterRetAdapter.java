/*
 * Lists altimeter results, each an AltimeterRetItem shown as a name and value pair through one
 * item provider.
 */
package app.camera.help;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.camera.kit.height.AltimeterRetItem;

import app.camera.kit.core.ViewIds;
import app.camera.kit.core.LayoutIds;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AltimeterRetAdapter extends StkProviderMultiAdapter<AltimeterRetItem> {

    public AltimeterRetAdapter() {
        super(1);
        addItemProvider(new AltimeterRetProvider());
    }

    private class AltimeterRetProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getLayoutId() {
            return LayoutIds.item_ck_altimeter_ret_item;
        }

        @Override
        public void convert(BaseViewHolder holder, Object o) {
            // The cast holds because the adapter is typed to AltimeterRetItem.
            AltimeterRetItem item = (AltimeterRetItem) o;
            holder.setText(ViewIds.tvName, item.name);
            holder.setText(ViewIds.tvValue, item.value);
        }

        /**
         * The provider declares view type 1 and is the only one registered.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
