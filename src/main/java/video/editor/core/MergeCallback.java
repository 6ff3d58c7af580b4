package video.editor.core;

/**
 * Result of a merge, delivered on the main thread.
 */
public interface MergeCallback {
    void onProgress(int progress);

    void onFailure(String msg);

    void onSuccess(String outPath);
}
