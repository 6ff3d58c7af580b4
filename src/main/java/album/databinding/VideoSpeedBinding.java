/*
 * Binds the video speed screen onto VideoBgBinding's fourteen view fields. These are a status bar,
 * a title row, layouts around a VideoView, a two-button RadioGroup, a list and a rate SeekBar.
 * mapBindings fills a 15-slot array with the root at 0. The constructor casts each slot in the
 * base parameter order, keeps the LinearLayout root, registers the binding and schedules the first
 * pass.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import stark.common.basic.view.StatusBarView;

public class VideoSpeedBinding extends VideoBgBinding   {

    /**
     * Fourteen ids fill slots 1 to 14, and slot 0 is reserved for the root, so 15 is passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
        sViewsWithIds.put(R.id.rlContainer, 6);
        sViewsWithIds.put(R.id.rlBg, 7);
        sViewsWithIds.put(R.id.rlVideoView, 8);
        sViewsWithIds.put(R.id.videoView, 9);
        sViewsWithIds.put(R.id.rg, 10);
        sViewsWithIds.put(R.id.rb1, 11);
        sViewsWithIds.put(R.id.rb2, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.sbRate, 14);
    }
    public final LinearLayout rootLayout;

    public VideoSpeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private VideoSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type as the base expects: ImageViews (3, 5), RadioButtons
        // (11, 12), the RadioGroup (10), RelativeLayouts (2, 7, 6, 8), then the list (13), SeekBar
        // (14), status bar (1), title (4) and VideoView (9).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[13]
            , (SeekBar) bindings[14]
            , (StatusBarView) bindings[1]
            , (TextView) bindings[4]
            , (VideoView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Requests the first pass; the flag becomes 0x1, replacing the all-ones field initializer
        // value.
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
            // Read under the same lock as the writes in invalidateAll and executeBindings, because
            // a long is not read atomically without volatile or a lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
