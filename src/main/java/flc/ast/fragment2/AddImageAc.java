/*
 * Reuses the local media picker as it is, except for the confirm button's image.
 */
package flc.ast.fragment2;

import can.album.mobile.R;

public class AddImageAc extends AddLocalImageActivity {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.ivConfirm.setImageResource(R.drawable.aaqrtj);
    }

}
