/*
 * Serializable record of one entry: text, timestamp, tag icon index, and image paths or a video
 * path, where RecordAdapter treats null videoPath as images.
 */
package album.core.adapter;

import java.io.Serializable;
import java.util.List;

public class RecordEntity implements Serializable {
    /**
     * 内容
     */
    public String content;
    /**
     * 时间戳
     */
    public long time;
    /**
     * 类型角标
     */
    public int iconIndex;
    /**
     * 图片集合
     */
    public List<String> images;
    /**
     * 视频路径
     */
    public String videoPath;
}
