/*
 * Binds a folder list layout whose root is a LinearLayout. mapBindings returns five slots: the
 * root at 0 and the back icon, directory text, container and list at 1 to 4. The constructor hands
 * four of them to ListBaseBinding, keeps the root itself, registers the binding on the root and
 * schedules the first pass.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

public class FolderListBinding extends ListBaseBinding   {

    /**
     * Four ids map to slots 1 to 4, and slot 0 is the root, so mapBindings is asked for 5 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvDir, 2);
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    public final LinearLayout rootLayout;

    public FolderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FolderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ListBaseBinding expects back, container, list and text in that order, so slots 1, 3, 4
        // and 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        // Unlike most layouts here, this root is a LinearLayout, and the cast must match the
        // layout's actual root type.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 0x1 and calls requestRebind, which schedules
        // executeBindings.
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
        // Returns true from the moment of construction until a binding pass has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned and no rebind is requested.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
