// Stand-in for the maker's SDK photo-movie presenter: keeps the movie's parts, shows the first photo
// and writes the movie by handing its ffmpeg command to EpEditor.
package com.stark.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;
import lib.filter.FilterItem;
import lib.movie.MovieView;

public class PhotoMoviePresenter {
    /** Seconds each photo shows, one of them shared with the transition to the next. */
    private static final int SHOW = 3;
    private static final String[] XFADE = {"slideleft", "slideup", "dissolve", "fade"};

    public PhotoMoviePlayer player;
    public Uri musicUri;
    public Context context;
    public PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    private MovieView view;
    private List<String> photos = new ArrayList<>();
    private FilterItem filter;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PhotoMoviePresenter(Context context, MovieView view) {
        this.context = context;
        this.view = view;
    }

    /** Attaches the view and makes the player. */
    public void attachView(MovieView view) {
        this.view = view;
        if (player == null) player = new PhotoMoviePlayer();
    }

    /** Takes the photos and shows the first one. */
    public void setPhotos(ArrayList<String> paths) {
        photos = paths == null ? new ArrayList<>() : paths;
        view.onPreparingPhoto(0);
        Bitmap bmp = photos.isEmpty() ? null : ImageUtils.getBitmap(photos.get(0), 1080, 1080);
        if (bmp == null) {
            view.onPreparedError();
            return;
        }
        view.getGLTextureView().setImageBitmap(bmp);
        view.onPreparedPhoto(photos.size(), photos.size());
    }

    public void setFilter(FilterItem item) {
        filter = item;
    }

    public void setMovieType(PhotoMovieFactory.PhotoMovieType type) {
        movieType = type;
    }

    /** Resumes after a failed save; nothing plays here. */
    public void resume() {
    }

    /** Writes the movie through ffmpeg; the listener hears back on the main thread. */
    public void saveVideo(SaveListener listener) {
        listener.onStart();
        int n = photos.size();
        File music;
        try {
            music = music();
        } catch (Exception e) {
            listener.onFinish(false, null);
            return;
        }
        int[] size = ImageUtils.getSize(photos.get(0));
        float s = Math.min(1f, 1280f / Math.max(size[0], size[1]));
        int w = Math.round(size[0] * s / 2) * 2, h = Math.round(size[1] * s / 2) * 2;
        List<String> cmd = new ArrayList<>();
        for (String p : photos) cmd.addAll(Arrays.asList("-loop", "1", "-t", "" + SHOW, "-i", p));
        if (music != null) cmd.addAll(Arrays.asList("-stream_loop", "-1", "-i", music.getPath()));
        String vf = filter == null || filter.vf == null ? "" : "," + filter.vf;
        StringBuilder g = new StringBuilder();
        for (int i = 0; i < n; i++) {
            g.append('[').append(i).append(":v]scale=").append(w).append(':').append(h)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                    .append(":-1:-1,setsar=1,fps=25").append(vf).append(",format=yuv420p[v").append(i).append("];");
        }
        String last = "[v0]";
        for (int i = 1; i < n; i++) {
            g.append(last).append("[v").append(i).append("]xfade=transition=").append(XFADE[movieType.ordinal()])
                    .append(":duration=1:offset=").append(i * (SHOW - 1)).append("[x").append(i).append("];");
            last = "[x" + i + "]";
        }
        cmd.addAll(Arrays.asList("-filter_complex", g.substring(0, g.length() - 1), "-map", last));
        if (music != null) cmd.addAll(Arrays.asList("-map", n + ":a", "-shortest"));
        String out = new File(context.getFilesDir(), "movie_" + System.currentTimeMillis() + ".mp4").getPath();
        EpEditor.execCmd(cmd, out, n * (SHOW - 1) + 1, new OnEditorListener() {
            @Override
            public void onSuccess() {
                done(true);
            }

            @Override
            public void onFailure() {
                done(false);
            }

            @Override
            public void onProgress(float progress) {
                main.post(() -> listener.onProgress((int) (progress * 100)));
            }

            private void done(boolean ok) {
                if (music != null) music.delete();
                main.post(() -> listener.onFinish(ok, ok ? out : null));
            }
        });
    }

    /** Copies the chosen raw music to a temp file; null when there is none. */
    private File music() throws Exception {
        if (musicUri == null) return null;
        int res = Integer.parseInt(musicUri.getLastPathSegment());
        File file = File.createTempFile("music", ".audio", context.getCacheDir());
        FileIOUtils.writeFileFromIS(file, context.getResources().openRawResource(res));
        return file;
    }

    public interface SaveListener {
        void onStart();

        void onProgress(int percent);

        void onFinish(boolean success, String path);
    }
}
