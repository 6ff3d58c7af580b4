/*
 * Binds the album edit screen's view tree to typed fields. The static id table tells mapBindings
 * which slot of a 13-entry array each view goes into. The private constructor casts those slots
 * into the base class's fields in its parameter order. The dirty-flag methods then drive
 * rebinding, and since the layout has no binding expressions, a rebind only clears the flag.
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

public class AlbumEditBinding extends AlbumEditBaseBinding   {

    /**
     * Gives each view id its slot in the bindings array. Slots run from 1 to 12 because slot 0
     * holds the root, which is why mapBindings is asked for 13 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.tvDir, 4);
        sViewsWithIds.put(R.id.ivUpdateInfo, 5);
        sViewsWithIds.put(R.id.tvSize, 6);
        sViewsWithIds.put(R.id.tvNone, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.llEdit, 9);
        sViewsWithIds.put(R.id.ivMove, 10);
        sViewsWithIds.put(R.id.ivDelete, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
    }
    public final RelativeLayout rootLayout;

    public AlbumEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and returns an array where index 0 is the root
        // view and every id listed in sViewsWithIds sits at its mapped index; null means there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private AlbumEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 12 (ivAdd)
        // comes first and slot 1 (ivBack) second. The 0 says this binding observes no fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that marks the root for binding, once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so the flag ends at
        // 0x1 and a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A long write is not atomic without volatile, so this lock pairs with the one in
        // hasPendingBindings.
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
        // No variables are declared, so the value is not stored and true is returned for any id.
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
            // With no expressions to evaluate, clearing the flag is the whole pass and makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
