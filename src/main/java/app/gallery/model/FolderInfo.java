package app.gallery.model;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 文件夹信息
 */
public class FolderInfo implements Serializable {
    /**
     * 文件夹路径
     */
    public String dirPath;
    /**
     * 该文件夹图片
     */
    public List<SelectMediaEntity> mediaList;
}
