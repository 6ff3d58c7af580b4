/*
 * Deletes the file at a path through utilcode's FileUtils, returning its result.
 */
package lib.file;

import com.blankj.utilcode.util.FileUtils;

/**
 * File helpers.
 */
public class FileHelper {

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }
}
