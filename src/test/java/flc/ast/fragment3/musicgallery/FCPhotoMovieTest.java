/*
 * Tests the photo-movie tool. photos() writes three solid PNGs, and movieScreen or the tools-tab
 * picker opens FCPhotoMovieActivity with their paths. The tests then click through the filter,
 * transition and music panels and save. Exports are checked with the external ffprobe and ffmpeg
 * programs through run and pixel, and pixel assumes frames 40 pixels wide. Failed or finished
 * renders must leave no .mp4 in the app's files folder.
 */
package flc.ast.fragment3.musicgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import can.album.mobile.R;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.fragment3.GallerySelectActivity;

@RunWith(RobolectricTestRunner.class)
public class FCPhotoMovieTest {
    /**
     * Fill colours for p0, p1 and p2, indexed by the digit in each file name.
     */
    private static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};

    /** Tools tab → picker (3 photos) → movie with filter "反色", transition "上下" and a track, saved publicly. */
    @Test
    public void photoMovieFromToolsTab() throws Exception {
        photos();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb3).performClick();
        idle();
        home.mFragments[2].getView().findViewById(R.id.iv1).performClick();
        idle();
        GallerySelectActivity sel = Robolectric.buildActivity(GallerySelectActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The photo grid of the first day group.
        RecyclerView grid = ((ViewGroup) ((RecyclerView) sel.findViewById(R.id.rv)).getChildAt(0)).findViewById(R.id.rv);
        for (int i = 0; i < 3; i++) click(grid, i);
        sel.findViewById(R.id.ivConfirm).performClick();
        Intent intent = shadowOf(sel).getNextStartedActivity();
        // The paths come in the order the picker passes them on, which is why the expected colours
        // are derived from the names at 392.
        ArrayList<String> paths = intent.getStringArrayListExtra("path");
        assertEquals(3, paths.size());
        FCPhotoMovieActivity act = Robolectric.buildActivity(FCPhotoMovieActivity.class, intent).setup().get();
        idle();
        FCPhotoMovieFragment f = act.mMovieFragment;
        assertNotNull(f.getGLTextureView().getDrawable());
        act.findViewById(R.id.ivFilter).performClick();
        click(f.mFilterView.recyclerView, 3);
        act.findViewById(R.id.ivTransfer).performClick();
        click(f.mTransferView.recyclerView, 1);
        act.findViewById(R.id.ivMusic).performClick();
        click(f.mMusicView.recyclerView, 2);
        // musicUri is set asynchronously after a track is picked, so the test waits before saving.
        TestMedia.waitFor(() -> f.mMoviePresenter.musicUri != null);
        act.findViewById(R.id.ivSave).performClick();
        TestMedia.waitFor(() -> "已保存到系统相册".equals(TestMedia.toast()));
        File[] out = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES).listFiles();
        assertEquals(1, out.length);
        // The intermediate render must not remain in the files folder.
        assertEquals(0, act.getFilesDir().list((d, n) -> n.endsWith(".mp4")).length);
        String probe = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration",
                "-of", "csv=p=0", out[0].getPath());
        // Expects a video line, an audio line and a duration of 7.0…; (?s) lets \s match the
        // newlines between them.
        assertTrue(probe, probe.matches("(?s)video\\s+audio\\s+7\\.0\\d*\\s*"));
        int[] c = new int[3];
        // charAt(length-5) is the digit in ".../pN.png"; for example, "p1.png" gives 1 and
        // COLORS[1] is 0xFF00FF00. XOR with 0xFFFFFF flips the RGB bits and keeps alpha, giving
        // 0xFFFF00FF, the expected colour after the invert filter.
        for (int i = 0; i < 3; i++) c[i] = COLORS[paths.get(i).charAt(paths.get(i).length() - 5) - '0'] ^ 0xFFFFFF;
        assertEquals(c[0], pixel(out[0], "0.5", 15));
        // At 2.5 s, row 2 still shows the first photo while row 27 shows the second, so the
        // transition splits the frame top and bottom.
        assertEquals(c[0], pixel(out[0], "2.5", 2));
        assertEquals(c[1], pixel(out[0], "2.5", 27));
        assertEquals(c[2], pixel(out[0], "6.5", 15));
    }

    /** The filter panel is open at start; each button then shows only its own panel and marks only its own icon. */
    @Test
    public void oneBottomPanelAtATime() throws Exception {
        FCPhotoMovieActivity act = movieScreen(photos());
        FCPhotoMovieFragment f = act.mMovieFragment;
        MovieFilterView filter = f.mFilterView;
        int[] buttons = {R.id.ivFilter, R.id.ivTransfer, R.id.ivMusic};
        int[] on = {R.drawable.aalvjingg, R.drawable.aazhuanchang, R.drawable.aayinyue};
        int[] off = {R.drawable.aalvji, R.drawable.aazc, R.drawable.aayy};
        // -1 checks the opening state without a click; Math.max maps it to index 0, so the filter
        // panel is the one expected.
        for (int b : new int[]{-1, 1, 2, 0}) {
            if (b >= 0) act.findViewById(buttons[b]).performClick();
            idle();
            View[] panels = {f.mFilterView, f.mTransferView, f.mMusicView};
            for (int i = 0; i < 3; i++) {
                int sel = Math.max(b, 0);
                // A panel not yet created is null and counts as not visible.
                assertEquals(i == sel, panels[i] != null && panels[i].getVisibility() == View.VISIBLE);
                ImageView icon = act.findViewById(buttons[i]);
                assertEquals(i == sel ? on[i] : off[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
        // Reopening the filter panel must reuse the same view.
        assertSame(filter, f.mFilterView);
    }

    /** Music entry "无" after a track clears it: the movie is saved, with no sound. */
    @Test
    public void noMusicEntryClearsTrack() throws Exception {
        FCPhotoMovieActivity act = movieScreen(photos());
        FCPhotoMovieFragment f = act.mMovieFragment;
        act.findViewById(R.id.ivMusic).performClick();
        click(f.mMusicView.recyclerView, 2);
        TestMedia.waitFor(() -> f.mMoviePresenter.musicUri != null);
        click(f.mMusicView.recyclerView, 0);
        act.findViewById(R.id.ivSave).performClick();
        // Save opens a progress dialog; the test waits until it closes.
        Dialog d = ShadowDialog.getLatestDialog();
        TestMedia.waitFor(() -> !d.isShowing());
        assertEquals("已保存到系统相册", TestMedia.toast());
        File[] out = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES).listFiles();
        assertEquals("video", run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0",
                out[0].getPath()).trim());
    }

    /** A photo gone before the save makes ffmpeg fail: the dialog closes, nothing is saved, no success shown. */
    @Test
    public void failedRenderSavesNothing() throws Exception {
        ArrayList<String> paths = photos();
        FCPhotoMovieActivity act = movieScreen(paths);
        // The photo is deleted after the screen is built, so only the render can fail.
        assertTrue(new File(paths.get(2)).delete());
        act.findViewById(R.id.ivSave).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        TestMedia.waitFor(() -> !d.isShowing());
        assertNotEquals("已保存到系统相册", TestMedia.toast());
        assertFalse(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES).exists());
        assertEquals(0, act.getFilesDir().list((dir, n) -> n.endsWith(".mp4")).length);
    }

    private static ArrayList<String> photos() throws Exception {
        TestMedia.grantMedia();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) paths.add(TestMedia.png("DCIM/p" + i + ".png", 40, 30, COLORS[i], 0).getPath());
        return paths;
    }

    private static FCPhotoMovieActivity movieScreen(ArrayList<String> paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FCPhotoMovieActivity.class).putExtra("path", paths);
        FCPhotoMovieActivity act = Robolectric.buildActivity(FCPhotoMovieActivity.class, intent).setup().get();
        idle();
        return act;
    }

    private static void click(RecyclerView r, int pos) {
        idle();
        // Forces a 1000x300 layout so view holders exist for the positions being clicked.
        r.measure(0, 0);
        r.layout(0, 0, 1000, 300);
        r.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The frame at time t, pixel (20, y), each channel rounded to 0 or 255. */
    private static int pixel(File video, String t, int y) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", t, "-i", video.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        // Pixel (20, y) of a 40-wide rgb24 frame starts at byte (y*40+20)*3; for example, y=15
        // gives 1860.
        byte[] b = Arrays.copyOfRange(p.getInputStream().readAllBytes(), (y * 40 + 20) * 3, (y * 40 + 20) * 3 + 3);
        int argb = 0xFF;
        // Starts from alpha 0xFF and shifts in each channel as 0xFF or 0, so a pure red pixel
        // gives 0xFFFF0000, which compares directly with COLORS.
        for (byte v : b) argb = argb << 8 | ((v & 0xFF) > 128 ? 0xFF : 0);
        return argb;
    }

    private static String run(String... cmd) throws Exception {
        // Merges stderr into the output, so ffprobe errors show in the assert message at 390.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        return new String(p.getInputStream().readAllBytes());
    }
}
