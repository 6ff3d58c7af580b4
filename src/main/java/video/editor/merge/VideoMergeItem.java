/*
 * A merge strip cell that carries the path of one video.
 */
package video.editor.merge;

public class VideoMergeItem extends MergeItem {

    public String path;

    public VideoMergeItem(MergeItemType type, String path) {
        super(type);
        this.path = path;
    }
}
