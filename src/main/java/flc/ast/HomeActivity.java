package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import can.album.mobile.R;

import com.blankj.utilcode.util.FragmentUtils;

import album.databinding.RecordBaseBinding;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment3.GallerySelectActivity;
import flc.ast.fragment4.Fragment4;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Home screen: the four tabs in rlFragment, switched by rg, and ivRecord to add a record.
 */
public class HomeActivity extends BaseAc<RecordBaseBinding> {

    public Fragment[] mFragments;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // All four tabs are added once; switching only shows one and hides the others.
        mFragments = new Fragment[]{new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4()};
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.rlFragment, 0);
        mDataBinding.rg.check(R.id.rb1);
        mDataBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb1:
                    FragmentUtils.showHide(0, mFragments);
                    break;
                case R.id.rb2:
                    FragmentUtils.showHide(1, mFragments);
                    break;
                case R.id.rb3:
                    FragmentUtils.showHide(2, mFragments);
                    break;
                case R.id.rb4:
                    FragmentUtils.showHide(3, mFragments);
                    break;
            }
        });
        mDataBinding.ivRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivRecord) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("需要存储权限，用于访问相册文件")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onDenied(boolean permanent) {
                        }

                        @Override
                        public void onGranted() {
                            // Photos or a video for a new record; the picker opens AddRecordDetailActivity.
                            GallerySelectActivity.open(mContext, GallerySelectActivity.ALL, 9, 1, 1001);
                        }
                    }).request();
        }
    }

    /**
     * Hides the tab bar while a tab shows a full-screen panel, and shows it again.
     */
    public void setRbVisible(boolean visible) {
        mDataBinding.rg.setVisibility(visible ? View.VISIBLE : View.GONE);
        mDataBinding.ivRecord.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
