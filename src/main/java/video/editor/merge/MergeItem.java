package video.editor.merge;

/**
 * One cell of the merge strip: the add button, a swap button between two videos, or a video.
 */
public class MergeItem {

    public enum MergeItemType {
        ADD, SWAP, VIDEO
    }

    public MergeItemType type;

    public MergeItem(MergeItemType type) {
        this.type = type;
    }
}
