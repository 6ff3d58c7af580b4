// Stand-in for the maker's SDK class DialogUtil: a platform confirm dialog.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {

    public static void asConfirm(Context ctx, String title, String content, String cancelText, String confirmText,
                                 OnConfirmListener onConfirm, DialogInterface.OnCancelListener onCancel, boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setTitle(title).setMessage(content)
                .setOnCancelListener(onCancel)
                .setPositiveButton(confirmText, (d, w) -> onConfirm.onConfirm());
        if (!isHideCancel) {
            builder.setNegativeButton(cancelText, null);
        }
        builder.show();
    }
}
