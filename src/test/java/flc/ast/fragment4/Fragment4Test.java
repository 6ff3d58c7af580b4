/*
 * Robolectric tests for the fourth home tab (Fragment4): its record list, its edit and delete
 * menu, and its about, feedback, share, privacy and settings entries. Each test uses start() to
 * seed records into SPUtil preferences under the List<RecordEntity> type, build HomeActivity, and
 * click tab rb4 so the fragment's view is live. Helpers idle the main looper after each click so
 * posted UI work and started activities settle before the asserts. Started intents are taken one
 * at a time with next(), and where needed each is passed to a freshly built activity to check the
 * screen it opens. Stored records are read back as content+tag strings, which checks both their
 * values and their order.
 */
package flc.ast.fragment4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import album.core.adapter.RecordEntity;

import can.album.mobile.R;

import com.google.gson.reflect.TypeToken;
import com.stark.more.MoreUiUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.addrecord.AddRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class Fragment4Test {
    /**
     * Gson type token for the stored record list; the same type is used to write seeds in start()
     * and to read them back in stored().
     */
    private static final Type LIST = new TypeToken<List<RecordEntity>>() {
    }.getType();
    /**
     * GregorianCalendar months count from 0, so 2 is March; this is why listsRecords expects the
     * date label to begin with "03月12日".
     */
    private static final long T = new GregorianCalendar(2024, 2, 12, 10, 0).getTimeInMillis();

    private HomeActivity home;
    private Fragment4 f;

    private static RecordEntity record(String text, int tag, String video, String... images) {
        RecordEntity r = new RecordEntity();
        r.content = text;
        r.time = T;
        r.iconIndex = tag;
        r.videoPath = video;
        // A video record gets null images and an image record gets a list, so record("one", 0,
        // null) with no images holds an empty list.
        r.images = video == null ? new ArrayList<>(Arrays.asList(images)) : null;
        return r;
    }

    private void start(RecordEntity... records) {
        // With no records, the preferences are left unwritten, so the fragment opens on its empty
        // view (tvNone), as aboutFeedbackSharePrivacy checks.
        if (records.length > 0) {
            SPUtil.putObject(RuntimeEnvironment.getApplication(), Arrays.asList(records), LIST);
        }
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        f = (Fragment4) home.mFragments[3];
        // The fragment exists at index 3 from setup, but the test clicks its tab rb4 so that it is
        // the one shown.
        click(home.findViewById(R.id.rb4));
    }

    private <V extends View> V v(int id) {
        return f.requireView().findViewById(id);
    }

    private View row(int i) {
        // Idle first so that the RecyclerView applies pending adapter changes and lays out rows;
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
        // tall @Config screen keeps the tested rows on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) v(R.id.rv)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int res(ImageView v) {
        // Robolectric's shadow records the drawable resource id an ImageView's drawable was loaded
        // from, so tag icons can be compared by id.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static void click(View v) {
        v.performClick();
        // Runs the work the click posted, such as list refreshes or dialog changes, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> stored() {
        List<String> texts = new ArrayList<>();
        List<RecordEntity> list = SPUtil.getObject(home, LIST);
        for (RecordEntity r : list) {
            // Joins content and tag, so an edited record "two!" with iconIndex 3 reads as "two!3".
            texts.add(r.content + r.iconIndex);
        }
        return texts;
    }

    private Intent next() {
        // Each call removes the intent it returns, so consecutive calls give consecutive started
        // activities.
        return shadowOf(home).getNextStartedActivity();
    }

    /** An image record shows date, tag, text and its photo strip; a video record its cover and mm:ss. */
    @Test
    public void listsRecords() throws Exception {
        String a = TestMedia.png("DCIM/a.png", 40, 30, 0xffff0000, T).getPath();
        String b = TestMedia.png("DCIM/b.png", 40, 30, 0xff00ff00, T).getPath();
        String mov = TestMedia.video("Movies/m.mp4", 2, "red", 64, 48, T).getPath();
        start(record("trip", 1, null, a, b), record("clip", 3, mov));
        assertEquals(View.GONE, v(R.id.tvNone).getVisibility());
        // Builds the weekday the same way the label is expected to, with the Chinese locale,
        // rather than hard-coding the day name.
        String date = "03月12日 " + new SimpleDateFormat("E", Locale.CHINA).format(T);
        View photos = row(0);
        assertEquals(date, text(photos, R.id.tvDate));
        assertEquals("trip", text(photos, R.id.tvContent));
        assertEquals(R.drawable.aalvx, res(photos.findViewById(R.id.ivTag)));
        assertEquals(View.GONE, photos.findViewById(R.id.rlVideo).getVisibility());
        RecyclerView strip = photos.findViewById(R.id.rvImage);
        assertEquals(2, strip.getAdapter().getItemCount());
        View video = row(1);
        assertEquals(R.drawable.aala, res(video.findViewById(R.id.ivTag)));
        assertEquals(View.GONE, video.findViewById(R.id.rvImage).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.rlVideo).getVisibility());
        // The two-second test video is shown as mm:ss, "00:02".
        assertEquals("00:02", text(video, R.id.tvDuration));
        // The second thumbnail of the strip opens b.png, which shows that the click passes that
        // image's own path.
        click(strip.findViewHolderForAdapterPosition(1).itemView);
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/png", open.getType());
        assertTrue(open.getData().getPath().endsWith("b.png"));
        click(video.findViewById(R.id.ivPlay));
        open = next();
        assertEquals("video/mp4", open.getType());
        assertTrue(open.getData().getPath().endsWith("m.mp4"));
    }

    /** The edit menu hides the bar; edit keeps the row's place; delete of every row shows the empty view. */
    @Test
    public void editAndDeleteRecords() {
        start(record("one", 0, null), record("two", 1, null), record("three", 2, null));
        View bar = home.findViewById(R.id.rg);
        // Row 1 holds "two"; its edit icon opens the rlDialog2 menu and hides the bottom bar rg,
        // and tv3 closes the menu again.
        click(row(1).findViewById(R.id.ivEdit));
        assertEquals(View.VISIBLE, v(R.id.rlDialog2).getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        click(v(R.id.tv3));
        assertEquals(View.GONE, v(R.id.rlDialog2).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());

        click(row(1).findViewById(R.id.ivEdit));
        // tv1 is the edit entry: it restores the bar and starts AddRecordDetailActivity for a
        // result.
        click(v(R.id.tv1));
        assertEquals(View.VISIBLE, bar.getVisibility());
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AddRecordDetailActivity.class.getName(), edit.intent.getComponent().getClassName());
        ActivityController<AddRecordDetailActivity> c = Robolectric.buildActivity(AddRecordDetailActivity.class, edit.intent).setup();
        Activity detail = c.get();
        TextView content = detail.findViewById(R.id.etContent);
        assertEquals("two", content.getText().toString());
        // Stored tag 1 checks rb2, so tag n maps to button rb(n+1); clicking rb4 then stores tag
        // 3.
        assertTrue(((RadioButton) detail.findViewById(R.id.rb2)).isChecked());
        assertEquals(View.GONE, detail.findViewById(R.id.ivAdd).getVisibility());
        content.setText("two!");
        click(detail.findViewById(R.id.rb4));
        click(detail.findViewById(R.id.ivConfirm));
        assertTrue(detail.isFinishing());
        // Robolectric does not route the result between separately built activities, so the result
        // code and intent are handed back to HomeActivity by hand.
        shadowOf(home).receiveResult(edit.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The edited record stays in the middle, between "one0" and "three2", instead of being
        // moved or appended.
        assertEquals(Arrays.asList("one0", "two!3", "three2"), stored());
        assertEquals("two!", text(row(1), R.id.tvContent));
        assertEquals(R.drawable.aala, res(row(1).findViewById(R.id.ivTag)));

        // Trace: from [one0, two!3, three2], deleting row 1 leaves [one0, three2]; each following
        // delete removes row 0, giving [three2] and then [].
        String[] left = {"[one0, three2]", "[three2]", "[]"};
        for (int i = 0; i < left.length; i++) {
            click(row(i == 0 ? 1 : 0).findViewById(R.id.ivEdit));
            // tv2 is the delete entry of the same menu.
            click(v(R.id.tv2));
            assertEquals(left[i], stored().toString());
        }
        // Once the last row is deleted, the adapter is empty, the empty view returns and the menu
        // and bar are back to their normal state.
        assertEquals(0, f.mAdapter.getItemCount());
        assertEquals(View.VISIBLE, v(R.id.tvNone).getVisibility());
        assertEquals(View.GONE, v(R.id.rlDialog2).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    /** About shows name and version, feedback a local page, share the app's text, privacy the asset page. */
    @Test
    public void aboutFeedbackSharePrivacy() throws Exception {
        start();
        assertEquals(View.VISIBLE, v(R.id.tvNone).getVisibility());
        click(v(R.id.iv1));
        Activity about = Robolectric.buildActivity(DefAboutActivity.class, next()).setup().get();
        // Each of the app name and version text must appear exactly once in the about screen's
        // view tree.
        for (String shown : new String[]{"相册", "V1.0"}) {
            ArrayList<View> found = new ArrayList<>();
            about.getWindow().getDecorView().findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(shown, 1, found.size());
        }
        click(v(R.id.iv2));
        // Feedback opens the web page activity with inline HTML rather than a remote address.
        assertTrue(page(next()).startsWith("data:text/html"));
        click(v(R.id.iv3));
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("这么实用有趣的APP，赶快搜索相册来下载体验下吧！", send.getStringExtra(Intent.EXTRA_TEXT));
        click(v(R.id.iv4));
        assertEquals("file:///android_asset/privacy.html", page(next()));
        // Also checks that the asset behind the privacy URL exists and holds HTML.
        assertTrue(new String(home.getAssets().open("privacy.html").readAllBytes(), "UTF-8").contains("<html"));
    }

    /** Settings flips the stored personal-recommendation switch and its icon; it survives a restart. */
    @Test
    public void personalRecommendSwitch() {
        start();
        assertEquals(View.VISIBLE, v(R.id.iv5).getVisibility());
        click(v(R.id.iv5));
        Intent intent = next();
        SetActivity set = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        View sw = set.findViewById(R.id.ivPersonalized);
        // aakai and aaguana are the two backgrounds of the switch; one click swaps aakai for
        // aaguana.
        assertEquals(R.drawable.aakai, shadowOf(sw.getBackground()).getCreatedFromResId());
        click(sw);
        assertEquals(R.drawable.aaguana, shadowOf(sw.getBackground()).getCreatedFromResId());
        click(set.findViewById(R.id.ivBack));
        assertTrue(set.isFinishing());
        // A new SetActivity built from the same intent shows the flipped state, so the choice was
        // stored and not only kept in the view.
        SetActivity again = Robolectric.buildActivity(SetActivity.class, intent).setup().get();
        View sw2 = again.findViewById(R.id.ivPersonalized);
        assertEquals(R.drawable.aaguana, shadowOf(sw2.getBackground()).getCreatedFromResId());
        // The stored flag agrees with the aaguana icon.
        assertFalse(MoreUiUtil.isPersonalRecommendOpened());
        click(sw2);
        assertEquals(R.drawable.aakai, shadowOf(sw2.getBackground()).getCreatedFromResId());
    }

    /**
     * Starts the web page activity from the intent and reads, through the WebView shadow, the URL
     * it last loaded; the WebView is taken as the first child of the content frame.
     */
    private static String page(Intent intent) {
        Activity page = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
        View root = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf((WebView) root).getLastLoadedUrl();
    }
}
