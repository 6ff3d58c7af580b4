/*
 * Binds the filter screen layout onto the fields of TitleListBaseBinding. A 10-slot array from
 * mapBindings holds the root at 0 and nine mapped views at 1 to 9, and the constructor casts them
 * in the base class's parameter order. The dirty flag starts at 0x1 through invalidateAll and is
 * reset by executeBindings, which has no expressions to run.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import stark.common.basic.view.StatusBarView;

public class FilterBinding extends TitleListBaseBinding   {

    /**
     * The ids run from 1 to 9, and with slot 0 reserved for the root this gives the array size of
     * 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
        sViewsWithIds.put(R.id.rlContainer, 6);
        sViewsWithIds.put(R.id.ivImage, 7);
        sViewsWithIds.put(R.id.rlBottom1, 8);
        sViewsWithIds.put(R.id.rvFilter, 9);
    }
    public final RelativeLayout rootLayout;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows TitleListBaseBinding's parameters: ivImage (slot 7) fills imageView,
        // rlBottom1 (slot 8) fills bottomLayout, and rvFilter (slot 9) fills recyclerView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (StatusBarView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding marker tag after mapping so it does not stay on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass; the field initializer has already run, so 0x1 replaces
        // the all-ones value.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so the argument is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Resetting to 0 is all a pass does here, and it ends the pending state seen by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
