/*
 * A page with shortcut icons and a list of saved records kept in SPUtil, which is reloaded on
 * every onResume. Tapping a row's edit icon stores its index in mSelPos and shows the rlDialog2
 * panel. The panel's buttons open the detail screen, delete the record or cancel. An edited record
 * returns through onActivityResult and replaces the one at mSelPos. Every change is written back
 * to SPUtil so the next load sees it.
 */
package flc.ast.fragment4;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import can.album.mobile.R;

import com.google.gson.reflect.TypeToken;
import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.addrecord.AddRecordDetailActivity;

import album.databinding.FragmentFourBinding;

import app.gallery.thumb.ThumbAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import album.core.adapter.RecordAdapter;
import album.core.adapter.RecordEntity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;

public class Fragment4 extends BaseNoModelFragment<FragmentFourBinding> {

    /**
     * Set when an edit icon is tapped. tv1, tv2 and onActivityResult all act on this index, so it
     * must still point at the same record when they run.
     */
    public int mSelPos;
    public RecordAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_4;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flAd);

        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.iv4.setOnClickListener(this);
        mDataBinding.iv5.setOnClickListener(this);
        // iv5 opens SetActivity. When showPersonalRecommend is false, iv5 is hidden and that
        // screen cannot be reached from here.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.iv5.setOnClickListener(this);
        } else {
            mDataBinding.iv5.setVisibility(View.GONE);
        }
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tv3.setOnClickListener(this);
        // Giving the panel a click listener makes it consume taps, so touches on its backdrop
        // don't reach the list beneath.
        mDataBinding.rlDialog2.setOnClickListener(this);

        mAdapter = new RecordAdapter();
        mDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rv.setAdapter(mAdapter);
        // Only ivEdit and ivPlay inside a row are reported as child clicks; onItemClickCallback
        // tells them apart by view id.
        mAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivPlay);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        List<RecordEntity> list = SPUtil.getObject(mContext, new TypeToken<List<RecordEntity>>() {
        }.getType());
        // A null result is replaced by an empty list, so setList always gets a list and the
        // empty-state view shows.
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter.setList(list);
        mDataBinding.llDataEmpty.setVisibility(mAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with RESULT_OK is handled; any other result leaves the list unchanged.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // Removing and then inserting at the same index replaces the record in place. For
            // example, with five items and mSelPos 2, old item 2 is removed, the returned model
            // takes index 2 and the size stays five.
            mAdapter.removeAt(mSelPos);
            RecordEntity model = (RecordEntity) data.getSerializableExtra("model");
            mAdapter.addData(mSelPos, model);
            //保存数据
            SPUtil.putObject(mContext, mAdapter.getValidData(), new TypeToken<List<RecordEntity>>() {
            }.getType());
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The edit check runs first. A ThumbAdapter passes the item itself to openDoc, while the
        // ivPlay icon passes the record's videoPath.
        if (view.getId() == R.id.ivEdit) {
            mSelPos = position;
            mDataBinding.rlDialog2.setVisibility(View.VISIBLE);
            ((HomeActivity) getActivity()).setRbVisible(false);
        } else if (adapter instanceof ThumbAdapter) {
            ThumbAdapter thumbAdapter = (ThumbAdapter) adapter;
            IntentUtil.openDoc(mContext, thumbAdapter.getItem(position));
        } else if (view.getId() == R.id.ivPlay) {
            IntentUtil.openDoc(mContext, mAdapter.getItem(position).videoPath);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv1:
                DefAboutActivity.start(getActivity());
                break;
            case R.id.iv2:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.iv3:
                IntentUtil.shareText(mContext, new StringBuilder("这么实用有趣的APP，赶快搜索").append(AppUtil.getName(mContext)).append("来下载体验下吧！").toString());
                break;
            case R.id.iv4:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.iv5:
                startActivity(SetActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                // No break follows, so execution continues into the tv3 case and the panel closes
                // after the detail screen opens.
                AddRecordDetailActivity.open(this, mAdapter.getItem(mSelPos), true);
                // 打开详情后同样关闭弹窗
            case R.id.tv3:
                mDataBinding.rlDialog2.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
            case R.id.tv2:
                // The remaining list is saved and the empty view refreshed before the panel
                // closes, so storage and screen both match the adapter.
                mAdapter.removeAt(mSelPos);
                //保存数据
                SPUtil.putObject(mContext, mAdapter.getValidData(), new TypeToken<List<RecordEntity>>() {
                }.getType());
                mDataBinding.llDataEmpty.setVisibility(mAdapter.getValidData().size() == 0 ? View.VISIBLE : View.GONE);
                mDataBinding.rlDialog2.setVisibility(View.GONE);
                ((HomeActivity) getActivity()).setRbVisible(true);
                break;
            // Backdrop taps land here and do nothing, so they do not close the panel.
            case R.id.rlDialog2:
                break;
            default:
                // iv1 to iv5 have no case here and go to the base class's onClick.
                super.onClick(v);
                break;
        }
    }
}
