package video.editor;

import com.blankj.utilcode.util.Utils;

import app.video.editor.core.VideoEditor;
import app.video.editor.core.impl.DefaultVideoEditor;
import stark.common.basic.media.IMediaSelector;

public class VideoEditorEntry {

    /**
     * Built once when the class first loads; all callers share this public instance and any of
     * them can replace it.
     */
    public static VideoEditor videoEditor = new DefaultVideoEditor(Utils.getApp());

    // No media selector is ever set, so asking for one always fails
    public static IMediaSelector getMediaSelector() {
        throw new RuntimeException("You have to call VideoEditorEntry.initMediaSelector(IMediaSelector selector) method first.");
    }
}
