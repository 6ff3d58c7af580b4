// Stand-in for the androidx data-binding runtime's ViewStubProxy: holds a ViewStub and, once it is
// inflated, the binding of the inflated layout.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private final ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> mViewDataBinding = DataBindingUtil.bind(
                mContainingBinding.mBindingComponent, inflated, stub.getLayoutResource()));
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** The binding of the inflated layout, or null before inflation or when it has none. */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }
}
