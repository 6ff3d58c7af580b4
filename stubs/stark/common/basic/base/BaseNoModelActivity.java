// Stand-in for the maker's SDK class BaseNoModelActivity: base screen that inflates onCreate()'s
// layout into mDataBinding, then calls initView() and initData(); routes clicks and offers a
// loading dialog.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected final String TAG = getClass().getSimpleName();
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** Layout id of the screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public boolean loadingDialogCancelable() {
        return true;
    }

    /** Shows the loading dialog with message, or updates its text; any thread. */
    public void showDialog(String message) {
        ThreadUtils.runOnUiThread(() -> {
            if (mDialog == null) {
                mDialog = new ProgressDialog(this);
            }
            mDialog.setCancelable(loadingDialogCancelable());
            mDialog.setMessage(message);
            mDialog.show();
        });
    }

    public void dismissDialog() {
        ThreadUtils.runOnUiThread(() -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        });
    }
}
