/*
 * Drives the video tools end to end under Robolectric and checks the exported files with the
 * external ffprobe and ffmpeg programs. Each test seeds media through TestMedia, then either walks
 * home → tools tab → picker → tool through openTool and check, or opens the merge screen directly
 * with merge and add. cell, paths, selected and playing let the merge tests edit and read the
 * strip without the picker. toast, movie, probe, frame and near read back the results; frame
 * returns raw rgb24 bytes, which near indexes at three bytes per pixel.
 */
package flc.ast.fragment3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import can.album.mobile.R;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.fragment3.stick.VideoStickActivity;
import flc.ast.fragment3.videobg.VideoBgActivity;
import flc.ast.fragment3.videomerge.MergeGallerySelectAc;
import flc.ast.fragment3.videomerge.MergeOperationFragment;
import flc.ast.fragment3.videomerge.VideoMergeActivity;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    /**
     * Timestamps handed to TestMedia.video. The merge test dates the blue clip T0 + DAY, so the
     * two clips are exactly one day apart.
     */
    private static final long T0 = 1_700_000_000_000L, DAY = 86_400_000L;

    @Before
    public void setUp() {
        TestMedia.grantMedia();
        // FastClickUtil keeps its last-click time in a static field, which outlives each test in
        // the same JVM. Setting it here gives every test the same click-timing starting state.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "sLastTime", -1000L);
    }

    /** Tile iv2 → the video → blue swatch, slider shrinks the view → save writes it on blue, 360x360, into Movies. */
    @Test
    public void videoBackgroundSavesOnChosenColour() throws Exception {
        TestMedia.video("DCIM/red.mp4", 1, "red", 40, 30, T0);
        VideoBgActivity ac = (VideoBgActivity) openTool(R.id.iv2, 0);
        ((RecyclerView) ac.findViewById(R.id.rv)).getChildAt(3).performClick();
        View bg = ac.findViewById(R.id.rlBg), area = ac.findViewById(R.id.rlVideoView);
        // The swatch at child 3 must turn the background to 0xFF0059B1, the colour that is later
        // sampled in the export.
        assertEquals(0xFF0059B1, ((ColorDrawable) bg.getBackground()).getColor());
        ac.findViewById(R.id.rb2).performClick();
        SeekBar sb = ac.findViewById(R.id.sbRate);
        assertEquals(View.VISIBLE, sb.getVisibility());
        // Calls the registered listener directly with progress 9 as a user change. idle then runs
        // the layout pass, so the sizes read below are current.
        shadowOf(sb).getOnSeekBarChangeListener().onProgressChanged(sb, 9, true);
        idle();
        // Compares "WxH" strings so that one failure shows both sides. For example, a 720x720
        // background must give a 360x360 video area.
        assertEquals(bg.getWidth() / 2 + "x" + bg.getHeight() / 2, area.getWidth() + "x" + area.getHeight());
        ShadowToast.reset();
        ac.findViewById(R.id.ivSave).performClick();
        // toast(1) waits for the save's toast, so the file checks below run only after the export
        // has reported.
        assertEquals("保存成功", toast(1));
        File out = movie();
        // probe joins width and height with "x" because of the s=x separator.
        assertEquals("360x360", probe(out, "stream=width,height"));
        assertEquals(1.0, Double.parseDouble(probe(out, "format=duration")), 0.15);
        // Index 360*10+180 is row 10, column 180: the top middle of the 360-wide frame, outside
        // the shrunk video, so it must show the chosen blue.
        assertTrue(near(frame(out, 0), 360 * 10 + 180, 0x00, 0x59, 0xB1));
        // Index 360*180+180 is the frame centre, which lies inside the video and must stay red.
        assertTrue(near(frame(out, 0), 360 * 180 + 180, 0xFF, 0, 0));
    }

    /** Saved with no swatch tapped: the preselected black is the background written. */
    @Test
    public void videoBackgroundKeepsPreselectedBlack() throws Exception {
        TestMedia.video("DCIM/red.mp4", 1, "red", 40, 30, T0);
        VideoBgActivity ac = (VideoBgActivity) openTool(R.id.iv2, 0);
        ShadowToast.reset();
        ac.findViewById(R.id.ivSave).performClick();
        assertEquals("保存成功", toast(1));
        // The same top-middle sample as above, now expected to be black because no swatch was
        // tapped.
        assertTrue(near(frame(movie(), 0), 360 * 10 + 180, 0, 0, 0));
    }

    /** Tile iv3 → layer fitted to the video view → blue text → save overlays it, frame hidden, at the video's size. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void videoSubtitleOverlaysTypedText() throws Exception {
        TestMedia.video("DCIM/red.mp4", 1, "red", 320, 240, T0);
        VideoStickActivity ac = (VideoStickActivity) openTool(R.id.iv3, 0);
        VideoView vv = ac.findViewById(R.id.video_view);
        // VideoView sizes itself in onMeasure from these private fields, which are only filled
        // once a video is prepared. Setting them to 320x240 gives the view a real size for the
        // layer to follow.
        ReflectionHelpers.setField(vv, "mVideoWidth", 320);
        ReflectionHelpers.setField(vv, "mVideoHeight", 240);
        vv.requestLayout();
        idle();
        View layer = ac.findViewById(R.id.rl3);
        // The subtitle layer must match the video view in size and, through window coordinates, in
        // position.
        assertEquals(vv.getWidth() + "x" + vv.getHeight(), layer.getWidth() + "x" + layer.getHeight());
        int[] a = new int[2], b = new int[2];
        vv.getLocationInWindow(a);
        layer.getLocationInWindow(b);
        assertArrayEquals(a, b);
        ((EditText) ac.findViewById(R.id.etText)).setText("ABC");
        ((RecyclerView) ac.findViewById(R.id.rvTypeface)).getChildAt(3).performClick();
        ShadowToast.reset();
        ac.findViewById(R.id.ivSave).performClick();
        assertEquals("导出成功，已保存到系统相册", toast(1));
        File out = movie();
        assertEquals("320x240", probe(out, "stream=width,height"));
        // The first frame as rgb24, which is 320*240*3 bytes.
        byte[] f = frame(out, 0);
        int blue = 0, white = 0;
        // Steps three bytes per pixel. A pixel counts as blue when blue exceeds 120 and red stays
        // under 100, and as white when all three channels exceed 200. The red video background
        // passes neither test.
        for (int i = 0; i < f.length; i += 3) {
            int r = f[i] & 255, g = f[i + 1] & 255, bl = f[i + 2] & 255;
            blue += bl > 120 && r < 100 ? 1 : 0;
            white += r > 200 && g > 200 && bl > 200 ? 1 : 0;
        }
        // More than 20 blue pixels means the typed text was drawn in the chosen colour.
        assertTrue(blue > 20);
        assertEquals(0, white);
        // list() is null when the folder is absent; either way, no folder named after the app may
        // hold files.
        String[] albums = new File(Environment.getExternalStorageDirectory(), AppUtils.getAppName()).list();
        assertTrue(albums == null || albums.length == 0);
    }

    /** Tile iv4 → blue; ADD → red; swap; tap plays; confirm joins red then blue, replays and exports it. */
    @Test
    public void videoMergeJoinsInStripOrder() throws Exception {
        File red = TestMedia.video("DCIM/red.mp4", 1, "red", 40, 30, T0);
        File blue = TestMedia.video("DCIM/blue.mp4", 1, "blue", 40, 30, T0 + DAY);
        VideoMergeActivity ac = (VideoMergeActivity) openTool(R.id.iv4, 0);
        RecyclerView strip = ac.findViewById(R.id.rv_merge_item);
        // As the asserts here show, position 0 opens the picker, videos sit at even positions from
        // 2, and the odd cell between two videos swaps them.
        cell(strip, 0).performClick();
        Intent req = shadowOf(ac).getNextStartedActivity();
        // Builds the picker from the exact intent the strip started, so receiveResult below
        // matches that request.
        Activity pick = Robolectric.buildActivity(MergeGallerySelectAc.class, req).setup().get();
        // Group 1 holds the older red clip; it is appended after blue, which openTool picked from
        // group 0.
        check(pick, 1);
        pick.findViewById(R.id.ivConfirm).performClick();
        assertTrue(pick.isFinishing());
        // Hands the picker's result code and data to the merge screen, because the two activities
        // are built separately.
        shadowOf(ac).receiveResult(req, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals(Arrays.asList(blue.getPath(), red.getPath()), paths(ac));
        // Position 3 swaps the two videos, so [blue, red] becomes [red, blue].
        cell(strip, 3).performClick();
        assertEquals(Arrays.asList(red.getPath(), blue.getPath()), paths(ac));
        // Position 4 is now the second video, blue.
        cell(strip, 4).performClick();
        assertEquals(blue.getPath(), playing(ac));
        ShadowToast.reset();
        ac.findViewById(R.id.ivSave).performClick();
        // Waits for a second toast after the reset and reads the latest one.
        assertEquals("导出成功，已保存到系统相册", toast(2));
        File out = movie();
        // After the export, the view plays the temporary joined file.
        assertEquals(ac.mTmpOutFilePath, playing(ac));
        assertEquals(2.0, Double.parseDouble(probe(out, "format=duration")), 0.2);
        // 40*15+20 is row 15, column 20, the centre of a 40x30 frame. Red at 0.5 s and blue at 1.5
        // s prove the order red then blue.
        assertTrue(near(frame(out, 0.5), 40 * 15 + 20, 0xFF, 0, 0));
        assertTrue(near(frame(out, 1.5), 40 * 15 + 20, 0, 0, 0xFF));
        // Lets a second pass before the repeated save, which must open no dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.reset();
        ac.findViewById(R.id.ivSave).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Strip rules: the last video stays, the hidden swap does nothing, deleting the playing video plays its neighbour. */
    @Test
    public void mergeStripEdits() throws Exception {
        String a = TestMedia.video("DCIM/a.mp4", 1, "red", 40, 30, T0).getPath();
        String b = TestMedia.video("DCIM/b.mp4", 1, "green", 40, 30, T0).getPath();
        String c = TestMedia.video("DCIM/c.mp4", 1, "blue", 40, 30, T0).getPath();
        VideoMergeActivity ac = merge(a);
        RecyclerView strip = ac.findViewById(R.id.rv_merge_item);
        ShadowToast.reset();
        // With a single video, position 2 is that video, and deleting it is refused with a toast.
        cell(strip, 2).findViewById(R.id.ivDelete).performClick();
        assertEquals("至少保留一个视频", toast(1));
        add(ac, b);
        add(ac, c);
        // Position 1, the swap cell before the first video, handles no click, so the order stays
        // a, b, c.
        assertFalse(cell(strip, 1).performClick());
        assertEquals(Arrays.asList(a, b, c), paths(ac));
        cell(strip, 4).performClick();
        assertEquals(b, playing(ac));
        cell(strip, 2).findViewById(R.id.ivDelete).performClick();
        assertEquals(Arrays.asList(b, c), paths(ac));
        assertEquals(b, playing(ac));
        // Deleting b, the playing video, moves playback to its neighbour c.
        cell(strip, 2).findViewById(R.id.ivDelete).performClick();
        assertEquals(Arrays.asList(c), paths(ac));
        assertEquals(c, playing(ac));
        // selectedPosition 2 is the first video cell, now holding c.
        assertEquals(2, selected(ac));
        add(ac, a);
        cell(strip, 4).performClick();
        // With [c, a], deleting the playing a at position 4 falls back to c at position 2.
        cell(strip, 4).findViewById(R.id.ivDelete).performClick();
        assertEquals(c, playing(ac));
        assertEquals(2, selected(ac));
    }

    /** Merging needs two videos; a file ffmpeg cannot read ends in the failure tip, with nothing exported. */
    @Test
    public void mergeNeedsTwoVideosAndReportsFailure() throws Exception {
        String a = TestMedia.video("DCIM/a.mp4", 1, "red", 40, 30, T0).getPath();
        File bad = TestMedia.file("DCIM/bad.mp4");
        Files.write(bad.toPath(), "not a video".getBytes());
        VideoMergeActivity ac = merge(a);
        ShadowToast.reset();
        ac.findViewById(R.id.ivSave).performClick();
        assertEquals("请至少添加两个视频", toast(1));
        add(ac, bad.getPath());
        // Puts one second between the two save clicks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowToast.reset();
        ac.findViewById(R.id.ivSave).performClick();
        assertEquals("视频合并失败", toast(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The Movies folder must not even be created.
        assertFalse(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES).exists());
    }

    /** Home → tools tab → tile → picker: checks the first video of the given day group and confirms; the tool screen. */
    private static Activity openTool(int tile, int group) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb3).performClick();
        idle();
        // mFragments[2] is the tools tab that rb3 shows.
        home.mFragments[2].getView().findViewById(tile).performClick();
        idle();
        Activity pick = Robolectric.buildActivity(GallerySelectActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        check(pick, group);
        pick.findViewById(R.id.ivConfirm).performClick();
        Intent next = shadowOf(pick).getNextStartedActivity();
        // Loads the class named in the picker's next intent, so this one helper opens every tool.
        Activity ac = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        return ac;
    }

    private static void check(Activity pick, int group) {
        idle();
        // The outer list has one row per group, and each row has its own inner rv; the click goes
        // to the first cell of the given group.
        RecyclerView groups = pick.findViewById(R.id.rv);
        ((RecyclerView) groups.getChildAt(group).findViewById(R.id.rv)).getChildAt(0).performClick();
    }

    private static VideoMergeActivity merge(String path) {
        Intent intent = new Intent().putExtra("path", path);
        VideoMergeActivity ac = Robolectric.buildActivity(VideoMergeActivity.class, intent).setup().get();
        idle();
        return ac;
    }

    private static void add(VideoMergeActivity ac, String path) {
        SelectMediaEntity e = new SelectMediaEntity();
        e.setPath(path);
        // Calls onActivityResult directly with request code 100 and a one-entry list under "data",
        // standing in for the picker.
        ac.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("data", new ArrayList<>(Arrays.asList(e))));
        idle();
    }

    private static View cell(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the strip scrolls there and idles first.
        rv.scrollToPosition(pos);
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static List<String> paths(VideoMergeActivity ac) {
        idle();
        return ((MergeOperationFragment) ac.mOperationFragment).getVideoPaths();
    }

    private static int selected(VideoMergeActivity ac) {
        return ((MergeOperationFragment) ac.mOperationFragment).mAdapter.selectedPosition;
    }

    private static String playing(Activity ac) {
        return shadowOf((VideoView) ac.findViewById(R.id.video_view)).getVideoPath();
    }

    /** Waits until n toasts were shown since the last ShadowToast.reset(); the latest one's text. */
    private static String toast(int n) throws Exception {
        TestMedia.waitFor(() -> ShadowToast.shownToastCount() >= n);
        Toast t = ShadowToast.getLatestToast();
        // Toasts with a custom view keep their text in android.R.id.message; plain toasts are read
        // through ShadowToast.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File movie() {
        File[] files = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES).listFiles();
        // Requires exactly one export. If Movies does not exist, listFiles gives null and this
        // line throws.
        assertEquals(1, files.length);
        return files[0];
    }

    private static String probe(File f, String entries) throws Exception {
        // -select_streams v:0 keeps only the first video stream. csv=p=0 drops section names, and
        // s=x joins fields with "x".
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", entries,
                "-of", "csv=p=0:s=x", f.getPath()).start();
        // Reads all output before waitFor so a full pipe cannot stall the process, then requires
        // exit code 0.
        String s = new String(p.getInputStream().readAllBytes()).trim();
        assertEquals(0, p.waitFor());
        return s;
    }

    /** The frame at the given second as RGB bytes. */
    private static byte[] frame(File f, double at) throws Exception {
        // Putting -ss before -i seeks to the given time; one frame goes to stdout as rgb24, three
        // bytes per pixel, row by row.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(at), "-i", f.getPath(), "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] b = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return b;
    }

    private static boolean near(byte[] rgb, int px, int r, int g, int b) {
        // Bytes are signed, hence & 255; each channel must come within 19 of the target.
        return Math.abs((rgb[px * 3] & 255) - r) < 20 && Math.abs((rgb[px * 3 + 1] & 255) - g) < 20
                && Math.abs((rgb[px * 3 + 2] & 255) - b) < 20;
    }
}
