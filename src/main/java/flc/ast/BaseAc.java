package flc.ast;

import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import can.album.mobile.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Base of the app's screens: the SDK screen plus saving a bitmap to the public gallery.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B> {

    /**
     * Saves bmp as a PNG into the public gallery in the background and toasts the outcome. With
     * finish true the screen closes after a successful save.
     */
    public void saveBitmap(Bitmap bmp, boolean finish) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<File>() {
            @Override
            public void doBackground(ObservableEmitter<File> emitter) {
                emitter.onNext(ImageUtils.save2Album(bmp, Bitmap.CompressFormat.PNG));
            }

            @Override
            public void accept(File file) {
                dismissDialog();
                ToastUtils.showShort(file == null ? R.string.save_failure : R.string.save_sys_gallery_tip);
                if (file != null && finish) {
                    finish();
                }
            }
        });
    }
}
