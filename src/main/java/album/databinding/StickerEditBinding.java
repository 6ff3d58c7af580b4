/*
 * Binds the sticker edit screen, which includes a title bar layout whose own binding becomes the
 * titleBar field. sIncludes tells mapBindings that the view in slot 1 hosts an included layout
 * whose binding goes into slot 2. Views with ids fill slots 3 to 10, and the root fills slot 0.
 * Because titleBar is an observed child, invalidation, pending checks, lifecycle owner and
 * execution are all passed down to it, and its changes raise a flag here.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StatusBarView;
import stark.common.basic.view.StkEditText;

public class StickerEditBinding extends StickerBaseBinding   {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the view at slot 1, the include named by the layout id is bound into slot 2; this
        // is why slot 2 is a binding object and slots 1 and 2 do not appear in sViewsWithIds.
        sIncludes.setIncludes(1
            , new String[] {"layout_ve_top_title_fc"}
            , new int[] {2}
            , new int[] {R.layout.layout_ve_top_title_fc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.rlContainer, 4);
        sViewsWithIds.put(R.id.fl_play, 5);
        sViewsWithIds.put(R.id.rlStick, 6);
        sViewsWithIds.put(R.id.txtStickerView, 7);
        sViewsWithIds.put(R.id.rl3, 8);
        sViewsWithIds.put(R.id.rvTypeface, 9);
        sViewsWithIds.put(R.id.etText, 10);
    }
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;

    public StickerEditBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes instead of null is what lets mapBindings inflate-bind the included
        // title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StickerEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 declares a single observed field, the titleBar, which has local field id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (StkEditText) bindings[10]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (TitleBarBaseBinding2) bindings[2]
            , (RecyclerView) bindings[9]
            , (StatusBarView) bindings[3]
            , (TextStickerView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 holds the view that contains the include; it has no id entry but is still kept
        // and has its tag cleared.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 (full rebind) instead of 0x1 means invalidation here does not depend
                // on a title bar change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind of this screen also refreshes the title
        // bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child that still has work counts as pending for this binding too, even if this
        // binding's own flag is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the child so its LiveData observation follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titleBar) is known; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBaseBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBaseBinding2 TitleBar, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 is set and true tells the
        // framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass after this one's flag is cleared, so the title bar is bound as
        // part of this binding's execution.
        executeBindingsOn(titleBar);
    }
    // dirty flag: 0x1L titleBar changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
