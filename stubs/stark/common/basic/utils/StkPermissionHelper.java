// Stand-in for the maker's SDK class StkPermissionHelper: checks and requests permissions through
// blankj PermissionUtils (which finds the current activity) and reports to an ACallback.
// "stark.permission.ACCESS_IMAGE_VIDEO" stands for the platform's media-read permissions.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = expand(permissions);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** The platform permissions behind the given names, for this API level. */
    public static String[] expand(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(p)) {
                list.add(p);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Collections.addAll(list, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        return list.toArray(new String[0]);
    }

    /** Why the permissions are needed; shown when the user is asked. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (!PermissionUtils.isGranted(mPermissions) && mDesc != null) {
            ToastUtils.showLong(mDesc);
        }
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                if (mCallback != null) mCallback.onGranted();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                if (mCallback != null) mCallback.onDenied(!deniedForever.isEmpty());
            }
        }).request();
    }

    public static abstract class ACallback {
        public abstract void onGranted();

        public abstract void onDenied(boolean permanentlyDenied);
    }
}
