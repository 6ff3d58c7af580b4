/*
 * Robolectric tests, with native graphics so bitmaps hold real pixels, of the tools tab: the
 * shared photo and video picker, and the crop, stitch, filter and sticker screens it opens. img
 * writes small PNGs in one, two or four colours under Pictures, with modification times that
 * decide the picker's day groups. picker() grants access, taps a tile and builds the picker that
 * was started. confirm() returns the tool intent, and saved(n) waits for the n-th output in the
 * gallery album. Each test then checks the output's size and the colour of known pixels.
 */
package flc.ast.fragment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import can.album.mobile.R;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.fragment3.imagejoint.ImgJointActivity;
import flc.ast.fragment3.imagemore.CutActivity;
import flc.ast.fragment3.imagemore.FilterActivity;
import flc.ast.fragment3.imagemore.PasterActivity;
import flc.ast.fragment3.musicgallery.FCPhotoMovieActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF, YELLOW = 0xFFFFFF00;
    /**
     * NOW, NOW - DAY and NOW - 2 * DAY fall on three different days, which gives three picker
     * groups, newest first.
     */
    private static final long NOW = System.currentTimeMillis(), DAY = 86_400_000L;
    /** Where ImageUtils.save2Album puts images on Android 10+: MediaStore, relative path DCIM/<package>. */
    private static final String ALBUM = "DCIM/can.album.mobile";

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(TestMedia.Media.class, "media");
    }

    /** A w x h PNG: one colour, left/right halves, or quadrants (tl, tr, bl, br). */
    private static String img(String name, int w, int h, long time, int... c) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // One colour uses index 0. With two, x * 2 / w is 0 on the left half and 1 on the
                // right. With four, y * 2 / h * 2 adds 0 on the top half and 2 on the bottom. For
                // a 40x30 image, pixel (20, 15) gets index 1 + 2 = 3, the bottom-right colour.
                b.setPixel(x, y, c[c.length == 1 ? 0 : x * 2 / w + (c.length == 4 ? y * 2 / h * 2 : 0)]);
            }
        }
        File f = TestMedia.file("Pictures/" + name);
        try (FileOutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // The modification time decides which day group the image falls in.
        f.setLastModified(time);
        return f.getPath();
    }

    /** Home → tools tab → a tap on the tile; returns home. */
    private static HomeActivity tapTile(int tile) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rb3).performClick();
        idle();
        // Fragment index 2 is the tools tab that rb3 selected; its tile ids are the ones the tests
        // pass in.
        home.mFragments[2].getView().findViewById(tile).performClick();
        idle();
        return home;
    }

    /** The picker a tile opens once media access is granted. */
    private static GallerySelectActivity picker(int tile) {
        // Access is granted first; without it the tile starts a permission request instead (see
        // pickerLimitsAndOpensTool).
        TestMedia.grantMedia();
        return start(shadowOf(tapTile(tile)).getNextStartedActivity(), GallerySelectActivity.class);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> cls) {
        // Checking the target class first makes a wrong screen fail here, not later with a cast or
        // a missing view.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The n-th cell of day group g in the picker. */
    private static View cell(Activity picker, int g, int n) {
        RecyclerView days = picker.findViewById(R.id.rv);
        // Uses laid-out child views, so g and n match adapter positions only while all rows and
        // cells are on screen, as with these few images.
        return ((RecyclerView) ((ViewGroup) days.getChildAt(g)).findViewById(R.id.rv)).getChildAt(n);
    }

    private static void tap(View v) {
        v.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the n-th image is saved into the gallery and the progress dialog is gone; decodes it. */
    private static Bitmap saved(int n) throws Exception {
        File dir = TestMedia.file(ALBUM + "/x").getParentFile();
        // Waits until the album folder holds n files and the latest progress dialog has closed, so
        // the write is finished before decoding.
        TestMedia.waitFor(() -> dir.list().length == n && !ShadowDialog.getLatestDialog().isShowing());
        File[] files = dir.listFiles();
        // Sorting by name and taking index n - 1 relies on output names that sort in save order.
        Arrays.sort(files);
        return BitmapFactory.decodeFile(files[n - 1].getPath());
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are equal and there are no modifier keys; each call dispatches
        // one event straight to the view.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static void drag(View v, float x0, float y0, float x1, float y1) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        touch(v, MotionEvent.ACTION_MOVE, x1, y1);
        touch(v, MotionEvent.ACTION_UP, x1, y1);
    }

    private static void assertPixel(int argb, Bitmap b, int x, int y) {
        // Hex strings make a failed check show both colours readably.
        assertEquals(Integer.toHexString(argb), Integer.toHexString(b.getPixel(x, y)));
    }

    /** Media access first; photos or videos by day; max and min counts; the tool opens; a returning tool closes it. */
    @Test
    public void pickerLimitsAndOpensTool() throws Exception {
        String p2 = img("p2.png", 40, 30, NOW - DAY, BLUE);
        img("p1.png", 40, 30, NOW, RED);
        img("p3.png", 40, 30, NOW - 2 * DAY, GREEN);
        TestMedia.video("Movies/v.mp4", 1, "red", 32, 24, NOW);
        // Without media access, the tile starts UtilsTransActivity to ask for permission rather
        // than the picker.
        Intent ask = shadowOf(tapTile(R.id.tv1)).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), ask.getComponent().getClassName());

        GallerySelectActivity videos = picker(R.id.iv2);
        assertEquals("选择视频", ((TextView) videos.findViewById(R.id.tvTitle)).getText().toString());
        // The video picker has one group: only the video; the three photos are left out.
        assertEquals(1, ((RecyclerView) videos.findViewById(R.id.rv)).getAdapter().getItemCount());

        GallerySelectActivity cut = picker(R.id.tv1);
        assertEquals(3, ((RecyclerView) cut.findViewById(R.id.rv)).getAdapter().getItemCount());
        tap(cell(cut, 0, 0));
        // p1 (group 0) is already selected, and this tool allows one file, so a second pick is
        // refused.
        tap(cell(cut, 1, 0));
        assertEquals("最多只能选择1个文件", TestMedia.toast());
        // The first tap deselects p1, so p2 from group 1 becomes the single pick passed as "path".
        tap(cell(cut, 0, 0));
        tap(cell(cut, 1, 0));
        Intent tool = confirm(cut);
        assertEquals(CutActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(p2, tool.getStringExtra("path"));

        GallerySelectActivity movie = picker(R.id.iv1);
        tap(cell(movie, 0, 0));
        tap(cell(movie, 2, 0));
        // Two picks are below this tool's minimum of three, so confirm starts nothing and shows a
        // toast.
        assertNull(confirm(movie));
        assertEquals("至少选择3个文件", TestMedia.toast());
        tap(cell(movie, 1, 0));
        tool = confirm(movie);
        assertEquals(FCPhotoMovieActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals(3, tool.getStringArrayListExtra("path").size());
        assertFalse(movie.isFinishing());
        shadowOf(movie).receiveResult(tool, Activity.RESULT_CANCELED, null);
        // The picker stays open while the tool runs and finishes once a result, even a cancel,
        // comes back.
        assertTrue(movie.isFinishing());
    }

    /** The frame starts over the fitted image; its left edge dragged to the middle crops the right half. */
    @Test
    public void cropSavesFramedPart() throws Exception {
        img("a.png", 40, 30, NOW, RED, BLUE);
        GallerySelectActivity picker = picker(R.id.tv1);
        tap(cell(picker, 0, 0));
        CutActivity cut = start(confirm(picker), CutActivity.class);
        // Advancing the clock by 500 ms lets the crop view place its frame over the fitted image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CropImageView crop = cut.findViewById(R.id.cropImgView);
        RectF r = crop.getCropRect();
        assertEquals(((ImageViewTouch) cut.findViewById(R.id.imageViewTouch)).getBitmapRect(), r);
        // Dragging the left edge from r.left to the centre keeps the right half of the 40x30
        // image, so the output is 20x30 with blue at (0, 0).
        drag(crop, r.left, r.centerY(), r.centerX(), r.centerY());
        tap(cut.findViewById(R.id.ivSave));
        Bitmap out = saved(1);
        assertEquals("已保存到系统相册", TestMedia.toast());
        assertEquals(20, out.getWidth());
        assertEquals(30, out.getHeight());
        assertPixel(BLUE, out, 0, 0);
    }

    /** Crop mapping: a letterboxed image, frame shrunk by its corner and pushed past the image stays inside and maps to the top-left quarter. */
    @Test
    public void cropFrameMapsIntoBitmap() throws Exception {
        String path = img("a.png", 30, 40, NOW, RED, GREEN, BLUE, YELLOW);
        CutActivity cut = Robolectric.buildActivity(CutActivity.class,
                new Intent().putExtra("path", path)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CropImageView crop = cut.findViewById(R.id.cropImgView);
        RectF r = crop.getCropRect();
        // A 30x40 portrait image fits with bars on its sides, so the frame starts right of the
        // view's left edge.
        assertTrue(r.left > 0);
        // Dragging the top-left corner to the centre leaves the bottom-right quarter framed.
        drag(crop, r.left, r.top, r.centerX(), r.centerY());
        // Dragging from inside that frame to (-500, -500) pushes it up and left past the image; it
        // must stop at the top-left quarter. The output is then about 15x20, with red (top-left
        // colour) at its bottom-right pixel.
        drag(crop, (r.centerX() + r.right) / 2, (r.centerY() + r.bottom) / 2, -500, -500);
        tap(cut.findViewById(R.id.ivSave));
        Bitmap out = saved(1);
        assertEquals(15, out.getWidth(), 1);
        assertEquals(20, out.getHeight(), 1);
        assertPixel(RED, out, out.getWidth() - 1, out.getHeight() - 1);
    }

    /** Two photos listed newest first, the first dragged below the second, stitched top to bottom at the first's width. */
    @Test
    @Config(qualifiers = "h640dp")
    public void stitchInDraggedOrder() throws Exception {
        img("a.png", 40, 30, NOW, RED);
        img("b.png", 20, 10, NOW - DAY, BLUE);
        GallerySelectActivity picker = picker(R.id.tv2);
        tap(cell(picker, 0, 0));
        tap(cell(picker, 1, 0));
        ImgJointActivity joint = start(confirm(picker), ImgJointActivity.class);
        RecyclerView rv = joint.findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.getChildAt(0);
        // The touch lands 4 px inside the first row, a.png, since newest is listed first.
        int x = first.getLeft() + 4, y = first.getTop() + 4;
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        // Holding for a second after the down event lets a long press start the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moves in 17 px steps, with an idle after each, until the pointer is 8 px past the row's
        // height, below the second row, so the two swap.
        for (int dy = 0; dy <= first.getHeight() + 8; dy += 17) {
                touch(rv, MotionEvent.ACTION_MOVE, x, y + dy);
            idle();
        }
        touch(rv, MotionEvent.ACTION_UP, x, y + first.getHeight() + 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(joint.findViewById(R.id.ivSave));
        Bitmap out = saved(1);
        // b (20x10) now comes first and sets the width; a (40x30) is scaled to 20x15, giving a
        // height of 10 + 15 = 25, blue on top and red at the bottom right.
        assertEquals(20, out.getWidth());
        assertEquals(25, out.getHeight());
        assertPixel(BLUE, out, 0, 0);
        assertPixel(RED, out, 19, 24);
    }

    /** Stitch rules: fewer than two is refused; side by side each next image is scaled to the running height. */
    @Test
    public void stitchSideBySideScalesToHeight() throws Exception {
        ArrayList<String> one = new ArrayList<>(Arrays.asList(img("a.png", 40, 30, NOW, RED)));
        ImgJointActivity joint = Robolectric.buildActivity(ImgJointActivity.class,
                new Intent().putExtra("path", one)).setup().get();
        tap(joint.findViewById(R.id.ivSave));
        assertEquals("至少需要两张图片", TestMedia.toast());
        ArrayList<String> three = new ArrayList<>(Arrays.asList(one.get(0), img("b.png", 10, 10, NOW, GREEN),
                img("c.png", 20, 30, NOW, BLUE)));
        joint = Robolectric.buildActivity(ImgJointActivity.class, new Intent().putExtra("path", three)).setup().get();
        // ivDirection switches joining to side by side.
        tap(joint.findViewById(R.id.ivDirection));
        tap(joint.findViewById(R.id.ivSave));
        Bitmap out = saved(1);
        // a sets the height of 30 at width 40; b (10x10) is scaled to 30x30, and c (20x30) stays
        // 20 wide, so the width is 40 + 30 + 20 = 90. Red ends at x = 39, green spans 40 to 69,
        // blue starts at 70.
        assertEquals(90, out.getWidth());
        assertEquals(30, out.getHeight());
        assertPixel(RED, out, 39, 29);
        assertPixel(GREEN, out, 40, 0);
        assertPixel(GREEN, out, 69, 29);
        assertPixel(BLUE, out, 70, 0);
    }

    /** Thirteen entries from the array; entry 3 inverts the shown image, entry 0 shows the original; save saves what is shown. */
    @Test
    public void filterSavesShownImage() throws Exception {
        img("a.png", 40, 30, NOW, RED);
        GallerySelectActivity picker = picker(R.id.tv3);
        tap(cell(picker, 0, 0));
        FilterActivity filter = start(confirm(picker), FilterActivity.class);
        RecyclerView rv = filter.findViewById(R.id.rvFilter);
        assertEquals(13, rv.getAdapter().getItemCount());
        View entry = rv.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(filter.getResources().getStringArray(R.array.filters)[3],
                ((TextView) entry.findViewById(R.id.tvName)).getText().toString());
        tap(entry);
        // Applying a filter shows a progress dialog; the save waits until it closes so the
        // filtered image is the one shown.
        TestMedia.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(filter.findViewById(R.id.ivSave));
        Bitmap out = saved(1);
        assertEquals("已保存到系统相册", TestMedia.toast());
        // Inverting red 0xFFFF0000 flips each colour channel (255 - 255 = 0, 255 - 0 = 255), which
        // gives cyan 0xFF00FFFF at the centre.
        assertPixel(0xFF00FFFF, out, out.getWidth() / 2, out.getHeight() / 2);
        // Entry 0 shows the original image again, so the second save keeps the red.
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        tap(filter.findViewById(R.id.ivSave));
        out = saved(2);
        assertPixel(RED, out, out.getWidth() / 2, out.getHeight() / 2);
    }

    /** The stickers of assets/type0; a tapped one is added in the middle, dragged, and drawn into the saved image where it was shown. */
    @Test
    public void stickerDrawnWhereShown() throws Exception {
        img("a.png", 40, 30, NOW, GREEN);
        GallerySelectActivity picker = picker(R.id.tv4);
        tap(cell(picker, 0, 0));
        PasterActivity paster = start(confirm(picker), PasterActivity.class);
        RecyclerView rv = paster.findViewById(R.id.rvPaster);
        assertEquals(4, rv.getAdapter().getItemCount());
        // A tap on the first sticker adds one sticker to the view's bank.
        tap(rv.getChildAt(0));
        StickerView stickers = paster.findViewById(R.id.stickerView);
        assertEquals(1, stickers.getBank().size());
        RectF shown = ((ImageViewTouch) paster.findViewById(R.id.imageViewTouch)).getBitmapRect();
        // s is the number of screen pixels per bitmap pixel in the fitted image, so 10 * s on
        // screen equals 10 bitmap pixels.
        float s = shown.width() / 40;
        // The sticker moves from the bitmap centre (20, 15) to (10, 10); the test expects white
        // there in the output and green left at the old centre.
        drag(stickers, shown.centerX(), shown.centerY(), shown.centerX() - 10 * s, shown.centerY() - 5 * s);
        tap(paster.findViewById(R.id.ivSave));
        Bitmap out = saved(1);
        assertEquals(40, out.getWidth());
        assertPixel(0xFFFFFFFF, out, 10, 10);
        assertPixel(GREEN, out, 20, 15);
        // Saving empties the sticker bank.
        assertTrue(stickers.getBank().isEmpty());
    }

    private static Intent confirm(Activity picker) {
        // Returns the next started intent, or null when the picker refused the selection and
        // started nothing.
        picker.findViewById(R.id.ivConfirm).performClick();
        idle();
        return shadowOf(picker).getNextStartedActivity();
    }
}
