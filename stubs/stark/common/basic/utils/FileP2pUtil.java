// Stand-in for the maker's SDK class FileP2pUtil: copies app-private files into shared storage.
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    /** Copies the video into the public Movies folder; its Uri, or null when the copy fails. */
    public static Uri copyPrivateVideoToPublic(Context ctx, String privateVideoPath) {
        File dest = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES + "/" +
                new File(privateVideoPath).getName());
        if (!FileUtils.copy(privateVideoPath, dest.getPath())) {
            return null;
        }
        MediaScannerConnection.scanFile(ctx, new String[]{dest.getPath()}, null, null);
        return Uri.fromFile(dest);
    }
}
