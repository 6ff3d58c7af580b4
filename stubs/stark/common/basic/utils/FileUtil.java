// Stand-in for the maker's SDK class FileUtil: paths in app-private storage.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new path in the app's files folder under subDir, named after srcPath with a time stamp. */
    public static String generateFilePath(String subDir, String extension, String srcPath) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + subDir);
        FileUtils.createOrExistsDir(dir);
        return new File(dir, FileUtils.getFileNameNoExtension(srcPath) + "_" + System.currentTimeMillis() + extension).getPath();
    }
}
