/*
 * Binds the video preview layout, whose root is a LinearLayout, onto VideoBaseBinding's fields.
 * mapBindings returns five slots: the root at 0 and the back icon, video view, container and
 * delete icon at 1 to 4. The constructor passes four of them on, keeps the root, clears its tag,
 * registers the binding on it and schedules a first pass.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

import flc.ast.addrecord.FCVideoView;

public class VideoPreviewBinding extends VideoBaseBinding   {

    /**
     * Slots 1 to 4 plus the root's slot 0 give the array size of 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }
    public final LinearLayout rootLayout;

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is back (1), delete (4), container (3) and video (2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (FCVideoView) bindings[2]
            );
        // The root cast is LinearLayout here; it must match the layout's real root type or
        // construction throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all ones to 0x1 before the
        // rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so true is returned without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
