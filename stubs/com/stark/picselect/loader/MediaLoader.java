// Stand-in for the maker's SDK class MediaLoader: lists the image and video files of shared
// storage, typed by the MIME type of their extension (the platform MIME table).
package com.stark.picselect.loader;

import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.config.media.MediaQueryType;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;

public class MediaLoader {

    /** Every media file of the type under shared storage, hidden files and folders skipped. */
    public static List<SelectMediaEntity> load(Context ctx, MediaQueryType type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), type, list);
        return list;
    }

    private static void scan(File dir, MediaQueryType type, List<SelectMediaEntity> list) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(".")) continue;
            if (file.isDirectory()) {
                scan(file, type, list);
                continue;
            }
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase());
            boolean video = mime != null && mime.startsWith("video/");
            boolean image = mime != null && mime.startsWith("image/");
            if (video ? type == MediaQueryType.PHOTO : !image || type == MediaQueryType.VIDEO) continue;
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(file.getPath());
            entity.setType(video ? MediaType.Type.VIDEO : MediaType.Type.IMAGE);
            if (video) {
                entity.setDuration(MediaUtil.getDuration(file.getPath()));
            }
            list.add(entity);
        }
    }
}
