// Stand-in for the maker's SDK class BaseDBRVAdapter: BRVAH v3 adapter whose rows are data-binding
// holders of layoutResId.
package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    /** variableId: binding variable of the item; subclasses here bind by hand (0). */
    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }
}
