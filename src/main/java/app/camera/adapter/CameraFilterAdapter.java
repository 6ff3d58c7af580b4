/*
 * Adapter for the camera filter list. convert fills each row's icon and name from a
 * CameraFilterItem, and onBindViewHolder then marks the row at selectedPosition as selected.
 */
package app.camera.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.camera.kit.core.LayoutIds;
import app.binding.layout.CameraFilterItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CameraFilterAdapter extends BaseDBRVAdapter<CameraFilterItem, CameraFilterItemBinding> {
    /**
     * -1 matches no row, so nothing starts selected. A new value shows only on rows that are bound
     * again.
     */
    public int selectedPosition = -1;

    public CameraFilterAdapter() {
        super(LayoutIds.item_ck_camera_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<CameraFilterItemBinding> holder, CameraFilterItem item) {
        CameraFilterItemBinding binding = holder.getDataBinding();
        binding.ivIcon.setImageResource(item.iconRes);
        binding.tvName.setText(item.title);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder<CameraFilterItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getDataBinding().getRoot().setSelected(selectedPosition == position);
    }

}
