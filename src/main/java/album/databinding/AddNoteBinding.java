/*
 * Holds direct references to the views of a note-editing layout that has no binding expressions.
 * The public constructor walks the view tree once through mapBindings. The private constructor
 * then hands each view it found to the superclass fields. After that, the rebind cycle only sets
 * and clears dirtyFlags. viewIdMap decides which array slot each view id lands in, and the private
 * constructor reads those same slots, so the two must change together.
 */
package album.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

public class AddNoteBinding extends ContentEditBaseBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, so the ids use slots 1 to 10.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.etContent, 2);
    viewIdMap.put(R.id.rv, 3);
    viewIdMap.put(R.id.ivAdd, 4);
    viewIdMap.put(R.id.rb1, 5);
    viewIdMap.put(R.id.rb2, 6);
    viewIdMap.put(R.id.rb3, 7);
    viewIdMap.put(R.id.rb4, 8);
    viewIdMap.put(R.id.rlContainer, 9);
    viewIdMap.put(R.id.ivConfirm, 10);
  }

  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x1, and
   * executeBindings drops it to 0.
   */
  public long dirtyFlags = -1L;

  public AddNoteBinding(DataBindingComponent bindingComponent, View root) {
    // 11 is the slot count: the root in slot 0 plus the ten ids, so it must stay one more than the
    // highest index in viewIdMap.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }

  // Takes the views found by one pass over the layout
  private AddNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These slot numbers must match viewIdMap. If an id is missing from the layout, its slot stays
    // null, and so does the field. A view of a different type throws ClassCastException at its
    // cast.
    super(bindingComponent, root, 0,
        (EditText) bindings[2], 
        (ImageView) bindings[4], 
        (ImageView) bindings[1], 
        (ImageView) bindings[10], 
        (RadioButton) bindings[5], 
        (RadioButton) bindings[6], 
        (RadioButton) bindings[7], 
        (RadioButton) bindings[8], 
        (RelativeLayout) bindings[9], 
        (RecyclerView) bindings[3] );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag that the layout pass read to find the root.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Nothing to do, no variables in this layout.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // no data binding expressions, no data bindings at all!
  }
}
