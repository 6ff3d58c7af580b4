/*
 * Binds the crop screen layout. mapBindings fills a 9-slot array, with the root at 0 and eight
 * id-mapped views at 1 to 8. The private constructor casts the slots into the fields of
 * CropBaseBinding, clears the root's binding tag, registers this binding on the root and schedules
 * a first pass. The dirty flag set by invalidateAll is cleared by executeBindings, which has no
 * expressions to evaluate.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import can.album.mobile.R;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StatusBarView;

public class CropBinding extends CropBaseBinding   {

    /**
     * Slots 1 to 8 here plus slot 0 for the root account for the size of 9 used in the public
     * constructor.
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
        sViewsWithIds.put(R.id.imageViewTouch, 7);
        sViewsWithIds.put(R.id.cropImgView, 8);
    }
    public final RelativeLayout rootLayout;

    public CropBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CropBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cropImgView (slot 8) and imageViewTouch (slot 7) come first because the base constructor
        // lists the crop and image views before the buttons.
        super(bindingComponent, root, 0
            , (CropImageView) bindings[8]
            , (ImageViewTouch) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (StatusBarView) bindings[1]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root view, cast to RelativeLayout; a layout whose root is another type
        // would fail this cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1 and asks for a rebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // No observable fields are registered, so no field change triggers a rebind.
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
