/*
 * Robolectric tests of the first home tab, which lists device images and videos grouped by day.
 * start() writes two images on one day, a video on a later day, an image under a dot-folder and a
 * text file into shared storage, then builds HomeActivity and takes its first fragment. shown()
 * turns the bound rows into one string that each test compares. Tests that expect media call
 * TestMedia.grantMedia() before start(); the denial test skips it and answers the system
 * permission screen through answer().
 */
package flc.ast.fragment1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.HomeActivity;
import flc.ast.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class Fragment1Test {
    /**
     * OLD and NEW fall on different calendar days, NEW the later one (GregorianCalendar months are
     * zero-based). Adding 3_600_000 ms (one hour) to OLD for b.JPG keeps it on OLD's day, so a.png
     * and b.JPG share one group.
     */
    private static final long OLD = new GregorianCalendar(2024, 2, 10, 9, 0).getTimeInMillis();
    private static final long NEW = new GregorianCalendar(2024, 2, 12, 20, 0).getTimeInMillis();

    private HomeActivity home;
    private Fragment1 f;

    private void start() throws Exception {
        TestMedia.png("DCIM/a.png", 40, 30, 0xffff0000, OLD);
        TestMedia.png("Pictures/b.JPG", 40, 30, 0xff00ff00, OLD + 3_600_000);
        TestMedia.video("Movies/v.mkv", 2, "blue", 64, 48, NEW);
        // The dot-folder image and the text file must stay out of every group: the tests expect
        // only three names in total.
        TestMedia.png(".thumbs/hidden.png", 40, 30, 0xff0000ff, NEW);
        TestMedia.file("Download/notes.txt").createNewFile();
        // setup() drives the activity through create, start and resume, so the fragment has its
        // view and adapter before the first assertion.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        f = (Fragment1) home.mFragments[0];
    }

    /** Each group shown as "header:name(duration),name". */
    private String shown() {
        RecyclerView rv = v(R.id.rv);
        // Running the main looper's queued work binds the rows; findViewHolderForAdapterPosition
        // returns null for an unbound position, and the loop below would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < f.mAdapter.getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Each day row holds its own nested grid that reuses the id R.id.rv, so the lookup is
            // scoped to the row.
            RecyclerView grid = row.findViewById(R.id.rv);
            StringBuilder s = new StringBuilder(((TextView) row.findViewById(R.id.tvDate)).getText()).append(':');
            List<SelectMediaEntity> items = f.mAdapter.getItem(i);
            for (int j = 0; j < items.size(); j++) {
                TextView dur = grid.findViewHolderForAdapterPosition(j).itemView.findViewById(R.id.tvDuration);
                // Names come from the adapter's entity paths, and a duration is added only when
                // the cell shows its label: the 2-second video gives "v.mkv(00:02)", while images
                // add nothing.
                s.append(j > 0 ? "," : "").append(new File(items.get(j).getPath()).getName())
                        .append(dur.getVisibility() == View.VISIBLE ? "(" + dur.getText() + ")" : "");
            }
            groups.add(s.toString());
        }
        return String.join("|", groups);
    }

    private <T extends View> T v(int id) {
        return f.requireView().findViewById(id);
    }

    private static String day(long t) {
        // Builds the header the tests expect for a timestamp, using the Chinese locale's
        // day-of-week name.
        return new SimpleDateFormat("yyyy年MM月dd日E", Locale.CHINA).format(t);
    }

    private static int icon(ImageView v) {
        // Returns the resource id the ImageView's drawable was created from, so the tests can tell
        // the selected icon from the plain one.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Granted, the tab lists every image and video by day, newest day first, videos with mm:ss. */
    @Test
    public void listsMediaByDay() throws Exception {
        TestMedia.grantMedia();
        start();
        // The test does not fix the order of the two same-day images, so the replace folds either
        // order into one expected string.
        assertEquals(day(NEW) + ":v.mkv(00:02)|" + day(OLD) + ":a.png,b.JPG", shown().replace("b.JPG,a.png", "a.png,b.JPG"));
    }

    /** The type panel hides the tab bar, reloads by type, marks the chosen icon, and closes. */
    @Test
    public void typePanelFilters() throws Exception {
        TestMedia.grantMedia();
        start();
        View bar = home.findViewById(R.id.rg);
        // Opening the type panel must hide the activity's tab bar (rg), which is why bar is looked
        // up on home rather than on the fragment.
        click(v(R.id.ivType));
        assertEquals(View.VISIBLE, v(R.id.rlDialog).getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        // iv3 keeps only videos, so the older day, which has no video, disappears entirely.
        click(v(R.id.iv3));
        assertEquals(day(NEW) + ":v.mkv(00:02)", shown());
        assertEquals(View.GONE, v(R.id.rlDialog).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(R.drawable.aaqb, icon(v(R.id.iv1)));
        assertEquals(R.drawable.aajkzp, icon(v(R.id.iv2)));
        assertEquals(R.drawable.aajinkansp, icon(v(R.id.iv3)));
        click(v(R.id.ivType));
        click(v(R.id.iv2));
        assertEquals(day(OLD) + ":a.png,b.JPG", shown().replace("b.JPG,a.png", "a.png,b.JPG"));
        assertEquals(R.drawable.aajinkanzp, icon(v(R.id.iv2)));
        assertEquals(R.drawable.aajksp, icon(v(R.id.iv3)));
        click(v(R.id.ivType));
        click(v(R.id.iv1));
        // With all types shown, the two day groups together hold v.mkv, a.png and b.JPG; the
        // hidden image and the text file do not count.
        assertEquals(3, f.mAdapter.getItem(0).size() + f.mAdapter.getItem(1).size());
        assertEquals(R.drawable.aaquanbu, icon(v(R.id.iv1)));
        click(v(R.id.ivType));
        click(v(R.id.ivClose));
        assertEquals(View.GONE, v(R.id.rlDialog).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    /** A tap on a cell views that file through a readable content Uri with its MIME type. */
    @Test
    public void cellOpensFile() throws Exception {
        TestMedia.grantMedia();
        start();
        shown();
        // Outer position 0 is the newest day, and its first cell is v.mkv.
        RecyclerView grid = ((RecyclerView) v(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/x-matroska", intent.getType());
        assertEquals("content", intent.getData().getScheme());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the granted Uri through the resolver must return as many bytes as the file on
        // disk, which shows the Uri resolves to that file.
        try (java.io.InputStream in = home.getContentResolver().openInputStream(intent.getData())) {
            assertEquals(TestMedia.file("Movies/v.mkv").length(), in.readAllBytes().length);
        }
    }

    /** Without the permission the tab stays empty; a type button asks, a denial keeps it empty, a grant loads. */
    @Test
    public void deniedPermissionKeepsListEmpty() throws Exception {
        // No grantMedia() here, so the fragment loads nothing when it starts.
        start();
        assertEquals(0, f.mAdapter.getItemCount());
        click(v(R.id.ivType));
        click(v(R.id.iv2));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("需要存储权限，用于访问相册文件", toast.getText().toString());
        // A denial must leave the list empty, and choosing a type again starts a fresh request.
        answer(false);
        assertEquals(0, f.mAdapter.getItemCount());
        click(v(R.id.ivType));
        click(v(R.id.iv3));
        answer(true);
        assertEquals(day(NEW) + ":v.mkv(00:02)", shown());
    }

    /** The system's permission screen: the user allows or denies what it asks. */
    private void answer(boolean allow) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertNotNull(ask);
        // The permission screen is built from the class named in the started intent, with that
        // same intent, so it issues its own request.
        Activity screen = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
        String[] perms = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        if (allow) {
            // Permissions are granted before the result is delivered, so the fragment sees them as
            // held when it reloads.
            shadowOf(app).grantPermissions(perms);
        }
        int[] results = new int[perms.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The result is sent with the request code the screen used; a different code would not
        // match its pending request.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, perms, results);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
