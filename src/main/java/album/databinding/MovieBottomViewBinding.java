/*
 * Binds the three icons of a bottom bar whose root view is the MovieBottomView itself. mapBindings
 * returns four slots, with the root at 0. The root is handed to the base class together with the
 * icons instead of being kept in a field of this class. The dirty-flag cycle matches the other
 * bindings: invalidateAll sets it and executeBindings clears it.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

import com.stark.pmu.view.MovieBottomView;

public class MovieBottomViewBinding extends MovieBottomBaseBinding   {

    /**
     * ivFilter, ivTransfer and ivMusic take slots 1 to 3, and the root takes 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFilter, 1);
        sViewsWithIds.put(R.id.ivTransfer, 2);
        sViewsWithIds.put(R.id.ivMusic, 3);
    }

    public MovieBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MovieBottomViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icons are passed as filter (1), music (3) and transfer (2), followed by the root
        // MovieBottomView from slot 0.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (MovieBottomView) bindings[0]
            );
        // The base class stores the root in bottomView, so its binding tag is cleared through that
        // field rather than a local root field.
        this.bottomView.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones initial flag with 0x1.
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
        // No variables exist in this layout, so nothing is stored and true comes back for every
        // id.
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
            // A pass here only resets the flag, because nothing is computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
