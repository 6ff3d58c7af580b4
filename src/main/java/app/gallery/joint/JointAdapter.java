package app.gallery.joint;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import can.album.mobile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.v.d0;

import g.f.a.c.a.j_2;
import g.f.a.c.a.p.e_2;
import g.f.a.c.a.p.h_2;
import g.f.a.c.a.p.i_2;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Implements i_2 by returning h_2.a with this adapter and the one passed in.
 */
public class JointAdapter extends StkProviderMultiAdapter<JointItem> implements i_2 {

    /**
     * When true the image height is fixed and width wraps; otherwise width is fixed and height
     * wraps.
     */
    public boolean vertical = true;

    public class JointProvider extends g.f.a.c.a.q.a {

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
            // Layout params are rebuilt on every bind, so a change of vertical reaches rows only
            // as they are rebound.
            g.d.a.b.e(context).g(jointItem.imagePath).y((ImageView) helper.getView(R.id.ivImage));
            ((ImageView) helper.getView(R.id.ivImage)).setLayoutParams(vertical ?
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, d0.g(188f))
                    : new RelativeLayout.LayoutParams(d0.g(188f), RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public JointAdapter() {
        addItemProvider(new StkEmptyProvider(300));
        addItemProvider(new JointProvider());
    }

    @Override
    public e_2 a(j_2<?, ?> adapter) {
        return h_2.a(this, adapter);
    }
}
