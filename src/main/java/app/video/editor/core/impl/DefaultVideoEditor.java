package app.video.editor.core.impl;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.video.editor.core.VideoEditor;

import video.editor.core.MergeCallback;
import video.editor.core.impl.MergeProcessor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Video editor backed by EpEditor. Results go to the main thread.
 */
public class DefaultVideoEditor implements VideoEditor, MergeProcessor {

    public Context context;
    public Handler handler = new Handler(Looper.getMainLooper());

    public DefaultVideoEditor(Context context) {
        this.context = context;
    }

    /**
     * Writes the joined video to a new file in the app's private cache folder.
     */
    @Override
    public void merge(List<String> paths, MergeCallback cb) {
        String outPath = new File(context.getCacheDir(), "merge_" + System.currentTimeMillis() + ".mp4").getPath();
        List<EpVideo> videos = new ArrayList<>();
        for (String path : paths) {
            videos.add(new EpVideo(path));
        }
        EpEditor.merge(videos, new EpEditor.OutputOption(outPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                handler.post(() -> cb.onSuccess(outPath));
            }

            @Override
            public void onFailure() {
                // A null message lets the caller show its own failure tip.
                handler.post(() -> cb.onFailure(null));
            }

            @Override
            public void onProgress(float progress) {
                handler.post(() -> cb.onProgress((int) (progress * 100)));
            }
        });
    }
}
