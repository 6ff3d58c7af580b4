/*
 * Lists JointItem images in a draggable strip whose direction follows the public vertical flag.
 * JointProvider loads each image with Glide and sizes it on every bind. In vertical mode the image
 * is 188 dp tall with free width. Otherwise it is 188 dp wide with free height. The flag is read
 * at bind time, so switching orientation needs the rows rebound.
 */
package app.gallery.joint;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Implements DraggableModule by returning a BaseDraggableModule for the adapter passed in.
 */
public class JointAdapter extends StkProviderMultiAdapter<JointItem> implements DraggableModule {

    /**
     * Defaults to the vertical layout, and nothing in this class changes it.
     */
    public boolean vertical = true;

    public class JointProvider extends com.chad.library.adapter.base.provider.BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_joint;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            JointItem jointItem = (JointItem) o;
            com.bumptech.glide.Glide.with(context).load(jointItem.imagePath).into((ImageView) helper.getView(R.id.ivImage));
            // The layout params are replaced on each bind, so a recycled row takes the current
            // orientation and does not keep the previous one.
            helper.getView(R.id.ivImage).setLayoutParams(vertical ?
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(188f))
                    : new RelativeLayout.LayoutParams(SizeUtils.dp2px(188f), RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public JointAdapter() {
        addItemProvider(new StkEmptyProvider(300));
        addItemProvider(new JointProvider());
    }

    /**
     * The base adapter calls this hook for adapters that implement DraggableModule, and that gives
     * this adapter its drag support.
     */
    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseDraggableModule(adapter);
    }
}
