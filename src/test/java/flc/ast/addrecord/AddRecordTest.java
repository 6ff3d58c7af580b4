/*
 * Drives the record flow under Robolectric, from the home screen through GallerySelectActivity and
 * AddRecordDetailActivity to tab 4. Robolectric records started activities rather than launching
 * them, so pick and back pass intents and results between the screens by hand. pick builds the
 * picker from a captured intent, then builds the detail from the intent the picker started for
 * result. back feeds the detail's result to the picker. The picker and req fields carry state
 * between the two, so each pick must be followed by back.
 */
package flc.ast.addrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.fragment3.GallerySelectActivity;
import flc.ast.fragment4.Fragment4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AddRecordTest {

    /**
     * Each click drains the main looper, so started activities and posted updates can be inspected
     * right after.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View item(RecyclerView rv, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        // A position that is not laid out has a null holder, and the call then fails with a
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private GallerySelectActivity picker;
    private ShadowActivity.IntentForResult req;

    /** The picker of intent (pos) checks the first cell of day group g and confirms; gives the detail screen. */
    private AddRecordDetailActivity pick(Intent intent, int pos, int g) {
        assertEquals(GallerySelectActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(GallerySelectActivity.ALL, intent.getIntExtra("mode", -1));
        assertEquals(pos, intent.getIntExtra("pos", -1));
        picker = Robolectric.buildActivity(GallerySelectActivity.class, intent).setup().get();
        // The outer rv holds day groups; inside group g, cell 0 of its own rv is checked.
        click(item(item(picker.findViewById(R.id.rv), g).findViewById(R.id.rv), 0));
        click(picker.findViewById(R.id.ivConfirm));
        // AddRecordDetailActivity.open starts the detail for result with request code 1, so the
        // intent is taken from the picker's started-for-result record.
        req = shadowOf(picker).getNextStartedActivityForResult();
        return Robolectric.buildActivity(AddRecordDetailActivity.class, req.intent).setup().get();
    }

    /** The detail screen closed: its result reaches the picker, which closes too. */
    private void back(AddRecordDetailActivity detail) {
        assertTrue(detail.isFinishing());
        // Passing the detail's result code and intent back to the picker is what makes the picker
        // finish, as asserted next.
        shadowOf(picker).receiveResult(req.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(picker.isFinishing());
    }

    /** The ivRecord button → picker (photos and videos) → detail with text and tag → the record shows on tab 4; a photo gives an image record, a video a video record. */
    @Test
    public void addsImageAndVideoRecords() throws Exception {
        TestMedia.grantMedia();
        // GregorianCalendar months start at 0. The video is dated two days after the photo, so the
        // picks below find the video in day group 0 and the photo in day group 1.
        TestMedia.png("DCIM/a.png", 40, 30, 0xffff0000, new GregorianCalendar(2024, 2, 10, 9, 0).getTimeInMillis());
        TestMedia.video("Movies/m.mp4", 2, "red", 64, 48, new GregorianCalendar(2024, 2, 12, 9, 0).getTimeInMillis());
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();

        // A photo record; the detail's ivAdd picks again through pos 1002 and closes the first pick.
        click(home.findViewById(R.id.ivRecord));
        // This first pick takes group 0, the video; ivAdd then picks again.
        AddRecordDetailActivity detail = pick(shadowOf(home).getNextStartedActivity(), 1001, 0);
        // ivAdd starts a new picker with pos 1002 and finishes this detail, so its result is
        // passed back before the second pick.
        click(detail.findViewById(R.id.ivAdd));
        Intent again = shadowOf(detail).getNextStartedActivity();
        back(detail);
        detail = pick(again, 1002, 1);
        // An invisible duration label marks the picked cell from group 1 as a photo.
        assertEquals(View.INVISIBLE, item(detail.findViewById(R.id.rv), 0).findViewById(R.id.tvDuration).getVisibility());
        ((TextView) detail.findViewById(R.id.etContent)).setText("photo day");
        // rb3 is the third tag, index 2, which tab 4 shows below as R.drawable.aagz.
        click(detail.findViewById(R.id.rb3));
        click(detail.findViewById(R.id.ivConfirm));
        back(detail);

        // A video record with the first tag.
        click(home.findViewById(R.id.ivRecord));
        detail = pick(shadowOf(home).getNextStartedActivity(), 1001, 0);
        TextView dur = item(detail.findViewById(R.id.rv), 0).findViewById(R.id.tvDuration);
        assertEquals(View.VISIBLE, dur.getVisibility());
        // The 2-second clip registered through TestMedia.video formats as 00:02.
        assertEquals("00:02", dur.getText().toString());
        ((TextView) detail.findViewById(R.id.etContent)).setText("clip");
        // No tag is clicked, so the first tag, index 0, stays checked as set in initData.
        click(detail.findViewById(R.id.ivConfirm));
        back(detail);

        c.pause().resume();
        click(home.findViewById(R.id.rb4));
        Fragment4 f = (Fragment4) home.mFragments[3];
        // A new record is appended to the stored list, so the photo record comes first and the
        // video record second.
        assertEquals(2, f.mAdapter.getItemCount());
        RecyclerView rows = f.requireView().findViewById(R.id.rv);
        View photo = item(rows, 0);
        assertEquals("photo day", ((TextView) photo.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(R.drawable.aagz, shadowOf(((ImageView) photo.findViewById(R.id.ivTag)).getDrawable()).getCreatedFromResId());
        // The photo record holds one image path, so its inner image list has one item and its
        // video block is hidden.
        assertEquals(1, ((RecyclerView) photo.findViewById(R.id.rvImage)).getAdapter().getItemCount());
        assertEquals(View.GONE, photo.findViewById(R.id.rlVideo).getVisibility());
        View video = item(rows, 1);
        assertEquals("clip", ((TextView) video.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(R.drawable.aapenr, shadowOf(((ImageView) video.findViewById(R.id.ivTag)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, video.findViewById(R.id.rlVideo).getVisibility());
        assertEquals("00:02", ((TextView) video.findViewById(R.id.tvDuration)).getText().toString());
        // The stored paths are the paths of the picked files under shared storage, as
        // TestMedia.file resolves them.
        assertEquals(f.mAdapter.getItem(0).images.get(0), TestMedia.file("DCIM/a.png").getPath());
        assertEquals(f.mAdapter.getItem(1).videoPath, TestMedia.file("Movies/m.mp4").getPath());
    }
}
