/*
 * Prepares media for Robolectric tests and drives the main looper. png and video write real files
 * under the shadow external storage directory through file and set their modified times. video
 * also registers the clip's duration and size with ShadowMediaMetadataRetriever, which answers
 * from registered metadata. grantMedia grants the media and camera permissions, waitFor idles the
 * main looper until a condition holds, and toast reads the latest toast text. Media is a
 * ContentProvider that records each inserted entry as a file and resolves ids back to files by
 * insertion order.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Media files in Robolectric's shared storage, the media permission, and waiting for background work. */
public final class TestMedia {
    /**
     * Holds only static helpers and nested types, so it is never instantiated.
     */
    private TestMedia() {
    }

    /** A w x h PNG in one colour at the given path under shared storage, modified at the given time. */
    public static File png(String path, int w, int h, int argb, long modified) throws Exception {
        // Missing parent directories are created first, so nested paths such as DCIM/a.png work.
        File file = file(path);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        // Sets each of the w*h pixels, 1200 for a 40 x 30 image, to the one colour.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, argb);
            }
        }
        // ImageIO.write returns false when no PNG writer is found; the assert turns that into a
        // test failure.
        assertTrue(ImageIO.write(img, "png", file));
        // The timestamp is set after writing, since the write itself would update it.
        file.setLastModified(modified);
        return file;
    }

    /** A real mp4 made by ffmpeg (a colour, with a tone), its duration told to Robolectric's retriever. */
    public static File video(String path, int seconds, String color, int w, int h, long modified) throws Exception {
        File file = file(path);
        // Two lavfi inputs, a solid colour at 10 frames per second and a 440 Hz sine, are encoded
        // with yuv420p pixels. -shortest stops at the shorter input, and -y overwrites an existing
        // file. ffmpeg must be on the PATH.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "color=c=" + color + ":s=" + w + "x" + h + ":r=10:d=" + seconds, "-f", "lavfi", "-i",
                "sine=frequency=440:duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest", file.getPath())
                .redirectErrorStream(true).start();
        // Reading the merged output to its end keeps ffmpeg from blocking on a full pipe before
        // waitFor.
        p.getInputStream().readAllBytes();
        // Passes only when ffmpeg exits with 0 and the file is non-empty.
        assertTrue("ffmpeg", p.waitFor() == 0 && file.length() > 0);
        file.setLastModified(modified);
        // Duration is given in milliseconds, so 2 seconds registers "2000"; multiplying by 1000L
        // keeps the product in long.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(seconds * 1000L));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                String.valueOf(w));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                String.valueOf(h));
        return file;
    }

    /**
     * Resolves a path against the shadow external storage directory and creates its parent
     * directories; the file itself is not created.
     */
    public static File file(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        return file;
    }

    public static void grantMedia() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the newer READ_MEDIA_IMAGES and READ_MEDIA_VIDEO permissions,
        // READ_EXTERNAL_STORAGE and CAMERA together.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 120 seconds of wall time, polling every 20 ms.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            // Idling before the check means a condition already met by posted work returns without
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The text of the latest toast (utilcode's toasts show it in a view of their own), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Expects the toast's view to contain android.R.id.message. Returns null only when no
        // toast has been shown.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The platform's MediaStore (no provider under Robolectric): each entry a file at its relative path in shared storage. */
    public static class Media extends ContentProvider {
        /**
         * Each entry's id is its index here plus one, so the first insert gets id 1.
         */
        private final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            // Joins the relative_path and _display_name values with a slash, so DCIM and a.png
            // give the file DCIM/a.png under shared storage.
            files.add(TestMedia.file(v.getAsString("relative_path") + "/" + v.getAsString("_display_name")));
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file behind the id in the requested mode, such as "r" or "rw", parsed by
            // parseMode.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Each query returns one row whose _data column holds the file's path, whatever
            // projection, selection or order was asked for.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{file(uri).getPath()});
            return c;
        }

        private File file(Uri uri) {
            // An id of 0, or an id beyond the number of inserts, throws IndexOutOfBoundsException.
            return files.get((int) ContentUris.parseId(uri) - 1);
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            // Reports one row changed but changes nothing.
            return 1;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            // Reports no rows deleted and removes nothing.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
