/*
 * Binds a title bar layout with a RelativeLayout root. mapBindings returns four slots: the root at
 * 0 and the back icon, title text and save icon at 1 to 3. The constructor passes these to
 * TitleBarBaseBinding2 as back, save and title, then registers itself and schedules a pass. The
 * dirty flag is set on invalidation and reset on execution.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

public class TitleBarBinding2 extends TitleBarBaseBinding2   {

    /**
     * iv_back, tv_title and ivSave take slots 1, 2 and 3, giving a 4-entry array with the root at
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
    }
    public final RelativeLayout rootLayout;

    public TitleBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TitleBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The save icon from slot 3 is passed before the title from slot 2, matching the base
        // parameters back, save and title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind. When this binding is included in another,
        // the parent's invalidateAll calls this method too.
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
            // The parent's hasPendingBindings relies on this result when the title bar is
            // included.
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does here; an including parent triggers it through
            // executeBindingsOn.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
