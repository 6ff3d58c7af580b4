// Stand-in for the maker's SDK class ActivityUtil: starts an activity from an Activity, a Fragment
// or a Context, for a result when requestCode is given.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ActivityUtil {

    public static void startActivityForRet(Object attach, Class<? extends Activity> cls, Bundle extras, Integer requestCode) {
        Context ctx = attach instanceof Fragment ? ((Fragment) attach).requireContext() : (Context) attach;
        Intent intent = new Intent(ctx, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (requestCode == null) {
            ctx.startActivity(intent);
        } else if (attach instanceof Fragment) {
            ((Fragment) attach).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) attach).startActivityForResult(intent, requestCode);
        }
    }
}
