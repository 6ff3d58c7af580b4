package video.editor.core.impl;

import java.util.List;

import video.editor.core.MergeCallback;

/**
 * Joins videos in list order into one file.
 */
public interface MergeProcessor {
    void merge(List<String> paths, MergeCallback cb);
}
