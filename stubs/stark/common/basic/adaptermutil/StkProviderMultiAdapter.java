// Stand-in for the maker's SDK class StkProviderMultiAdapter: BRVAH v3 provider adapter whose real
// items use view type 1 and null placeholders the StkEmptyProvider.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
    }

    /** spanCount: columns of the grid the caller lays the items in. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? StkEmptyProvider.TYPE : 1;
    }

    /** The adapter's live list. */
    public List<T> getValidData() {
        return getData();
    }
}
