/*
 * Robolectric tests of the albums tab and the screens behind it: device folders, and user albums
 * that are folders under AppInfo.albumRootPath. Each album's cover path is kept in SPUtil under
 * the album name. setUp empties shared storage and registers the TestMedia.Media provider. Helpers
 * force a fixed layout so view holders exist, find album tiles by their tvDir text, and wait for
 * Glide loads. Each flow passes work between activities by hand: it takes the started intent with
 * getNextStartedActivity, builds the target activity with it, and feeds the target's result back
 * through receiveResult.
 */
package flc.ast.fragment2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.request.Request;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.AppInfo;
import app.gallery.model.FolderInfo;
import can.album.mobile.R;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {
    /**
     * DAY2 is three days after DAY1, so files stamped with the two values land in separate day
     * groups.
     */
    static final long DAY1 = 1_700_000_000_000L, DAY2 = DAY1 + 86_400_000L * 3;
    HomeActivity home;

    @Before
    public void setUp() {
        TestMedia.grantMedia();
        // AppInfo keeps the album root of the first test, so shared storage stays there
        File root = new File(AppInfo.albumRootPath).getParentFile();
        // Deleting everything under the storage root gives each test empty shared storage, since
        // the album root path is shared across tests.
        FileUtils.deleteAllInDir(root);
        root.mkdirs();
        // External storage is pointed at this root, so paths built by TestMedia and the album
        // folders are under the same tree.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Registers TestMedia.Media for the "media" authority that MediaStore Uris use, so
        // mediaUri's inserts and the app's media queries reach it.
        Robolectric.setupContentProvider(TestMedia.Media.class, "media");
    }

    /** Home, albums tab shown. */
    Fragment2 tab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // rb2 selects the albums tab; the idle lets the fragment finish its load before it is
        // read.
        home.findViewById(R.id.rb2).performClick();
        idle();
        return (Fragment2) home.mFragments[1];
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View item(RecyclerView rv, int pos) {
        // Measuring and laying out at an exact 1080x1920 makes the RecyclerView bind its holders;
        // without it findViewHolderForAdapterPosition returns null. It runs on every lookup, so
        // rows added since the last layout are bound too.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static View cell(RecyclerView days, int group, int pos) {
        // A day row first, then the cell at pos inside that row's nested grid.
        return item(item(days, group).findViewById(R.id.rv), pos);
    }

    /** The grid entry of the album with that name. */
    static View album(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (text(item(rv, i), R.id.tvDir).equals(name)) return item(rv, i);
        }
        // Fails the test with the missing album's name when no tile matches.
        throw new AssertionError(name);
    }

    static File png(String album, String name, long modified) throws Exception {
        // The path is relative to shared storage: the album root's last segment, the album, then
        // the file, so the image lands in dir(album).
        return TestMedia.png(new File(AppInfo.albumRootPath).getName() + "/" + album + "/" + name, 40, 30, 0xFF336699, modified);
    }

    static File dir(String album) {
        return new File(AppInfo.albumRootPath, album);
    }

    /** Waits until Glide has put an image into the view. */
    static void shows(ImageView v) throws InterruptedException {
        // Glide stores its Request as a view tag under glide_custom_view_target_tag; the image
        // counts as shown once that request reports complete. TestMedia.waitFor polls until the
        // condition holds.
        TestMedia.waitFor(() -> v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
    }

    static String toast() {
        // Toasts are posted, so the looper runs first or the latest toast could be stale.
        idle();
        return TestMedia.toast();
    }

    @Test
    public void deviceFolders() throws Exception {
        TestMedia.png("DCIM/Camera/a.png", 40, 30, 0xFFFF0000, DAY1);
        TestMedia.png("DCIM/Camera/b.png", 40, 30, 0xFF00FF00, DAY2);
        TestMedia.png("Pictures/Shots/c.png", 40, 30, 0xFF0000FF, DAY1);
        Fragment2 f = tab();
        RecyclerView rv = f.getView().findViewById(R.id.rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Camera and Shots come back in no fixed order, so the Camera tile's position is found by
        // its text.
        int cam = text(item(rv, 0), R.id.tvDir).equals("Camera") ? 0 : 1;
        assertEquals("Shots", text(item(rv, 1 - cam), R.id.tvDir));
        shows(item(rv, cam).findViewById(R.id.ivImage));
        item(rv, cam).performClick();
        Intent i = shadowOf(home).getNextStartedActivity();
        DirDetailActivity d = Robolectric.buildActivity(DirDetailActivity.class, i).setup().get();
        assertEquals("Camera", text(d.getWindow().getDecorView(), R.id.tvDir));
        RecyclerView days = d.findViewById(R.id.rv);
        assertEquals(2, days.getAdapter().getItemCount());
        View day = item(days, 0);
        // Group 0 is the newest day (DAY2), whose only cell is b.png, so the view intent must
        // point at b.png.
        item(day.findViewById(R.id.rv), 0).performClick();
        Intent view = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("b.png"));
    }

    @Test
    public void createAlbum() throws Exception {
        TestMedia.png("DCIM/Camera/a.png", 40, 30, 0xFFFF0000, DAY1);
        Fragment2 f = tab();
        f.getView().findViewById(R.id.ivCreate).performClick();
        Intent toAdd = shadowOf(home).getNextStartedActivity();
        AddGalleryActivity add = Robolectric.buildActivity(AddGalleryActivity.class, toAdd).setup().get();
        // Confirming with no name must be refused with a toast.
        add.findViewById(R.id.ivConfirm).performClick();
        assertEquals("请输入相册名称", toast());
        add.findViewById(R.id.ivSnapshot).performClick();
        Intent toCam = shadowOf(add).getNextStartedActivity();
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, toCam).setup().get();
        // Taking the picture finishes the camera screen with the saved file's path as the "path"
        // extra; the test expects the picture to be as wide as the screen.
        cam.findViewById(R.id.ivPicVideo).performClick();
        TestMedia.waitFor(cam::isFinishing);
        String shot = shadowOf(cam).getResultIntent().getStringExtra("path");
        Bitmap bmp = BitmapFactory.decodeFile(shot);
        assertEquals(cam.getResources().getDisplayMetrics().widthPixels, bmp.getWidth());
        shadowOf(add).receiveResult(toCam, Activity.RESULT_OK, shadowOf(cam).getResultIntent());
        shows(add.findViewById(R.id.ivSnapshot));
        ((EditText) add.findViewById(R.id.etDir)).setText("Trip");
        // Confirming with a name finishes the screen and stores the shot's path as the "Trip"
        // cover; the tab then shows Trip with 0 photos.
        add.findViewById(R.id.ivConfirm).performClick();
        assertTrue(add.isFinishing());
        assertEquals(shot, SPUtil.getString(add, "Trip", null));
        shadowOf(home).receiveResult(toAdd, Activity.RESULT_OK, null);
        RecyclerView rv = f.getView().findViewById(R.id.rvCreate);
        assertEquals("0", text(album(rv, "Trip"), R.id.tvSize));
        assertEquals(View.GONE, f.getView().findViewById(R.id.tvNone).getVisibility());

        f.getView().findViewById(R.id.ivCreate).performClick();
        toAdd = shadowOf(home).getNextStartedActivity();
        add = Robolectric.buildActivity(AddGalleryActivity.class, toAdd).setup().get();
        add.findViewById(R.id.ivLocalUp).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked result is a MediaStore Uri; the later cover assertion expects the app to map
        // it back to the original file's path.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(mediaUri("DCIM/Camera", "a.png")));
        shows(add.findViewById(R.id.ivLocalUp));
        ((EditText) add.findViewById(R.id.etDir)).setText("Walk");
        add.findViewById(R.id.ivLocalAdd).performClick();
        Intent toLocal = shadowOf(add).getNextStartedActivity();
        AddLocalImageActivity local = Robolectric.buildActivity(AddLocalImageActivity.class, toLocal).setup().get();
        // Group 1 is the older day holding a.png; the camera shot saved earlier is newer and sits
        // in group 0.
        cell(local.findViewById(R.id.rv), 1, 0).performClick();
        local.findViewById(R.id.ivConfirm).performClick();
        assertTrue(local.isFinishing());
        shadowOf(add).receiveResult(toLocal, shadowOf(local).getResultCode(), null);
        assertTrue(add.isFinishing());
        shadowOf(home).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        assertEquals(2, rv.getAdapter().getItemCount());
        File walk = new File(AppInfo.albumRootPath, "Walk/a.png");
        // The album gets a copy of a.png at its full 40-pixel width.
        assertEquals(40, BitmapFactory.decodeFile(walk.getPath()).getWidth());
        assertEquals(TestMedia.file("DCIM/Camera/a.png").getPath(), SPUtil.getString(add, "Walk", null));
        assertEquals("1", text(album(rv, "Walk"), R.id.tvSize));
        shows(album(rv, "Walk").findViewById(R.id.ivImage));
    }

    @Test
    public void albumDetail() throws Exception {
        // Trip gets one file on DAY1 and two on DAY2, which gives two day groups; Other starts
        // empty.
        File t1 = png("Trip", "t1.png", DAY1);
        png("Trip", "t2.png", DAY2);
        png("Trip", "t3.png", DAY2);
        dir("Other").mkdirs();
        TestMedia.png("DCIM/Camera/a.png", 40, 30, 0xFFFF0000, DAY1);
        Fragment2 f = tab();
        RecyclerView albums = f.getView().findViewById(R.id.rvCreate);
        album(albums, "Trip").performClick();
        Intent toDetail = shadowOf(home).getNextStartedActivity();
        CreateDirDetailActivity d = Robolectric.buildActivity(CreateDirDetailActivity.class, toDetail).setup().get();
        RecyclerView days = d.findViewById(R.id.rv);
        TextView size = d.findViewById(R.id.tvSize);
        assertEquals("Trip", text(d.findViewById(R.id.rlTitle), R.id.tvDir));
        assertEquals("3张照片", size.getText().toString());
        assertEquals(2, days.getAdapter().getItemCount());
        // Outside edit mode, a tap on a cell opens the file instead of selecting it.
        cell(days, 1, 0).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(d).getNextStartedActivity().getAction());
        d.findViewById(R.id.ivEdit).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.llEdit).getVisibility());
        // In edit mode the same tap selects t1, the only file of the older group, so the confirmed
        // delete removes that file and its whole group.
        cell(days, 1, 0).performClick();
        d.findViewById(R.id.ivDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除选中照片？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(t1.exists());
        assertEquals("2张照片", size.getText().toString());
        assertEquals(1, days.getAdapter().getItemCount());

        cell(days, 0, 0).performClick();
        d.findViewById(R.id.ivMove).performClick();
        Intent toMove = shadowOf(d).getNextStartedActivity();
        MoveToActivity m = Robolectric.buildActivity(MoveToActivity.class, toMove).setup().get();
        View other = album(m.findViewById(R.id.rvCreate), "Other");
        // The move screen does not show a More button on album tiles.
        assertNotEquals(View.VISIBLE, other.findViewById(R.id.ivMore).getVisibility());
        other.performClick();
        // The moved file goes to Other, and the detail count drops from 2 to 1.
        shadowOf(d).receiveResult(toMove, shadowOf(m).getResultCode(), null);
        assertEquals(1, dir("Other").list().length);
        assertEquals("1张照片", size.getText().toString());

        d.findViewById(R.id.ivAdd).performClick();
        Intent toAdd = shadowOf(d).getNextStartedActivity();
        AddImageAc add = Robolectric.buildActivity(AddImageAc.class, toAdd).setup().get();
        RecyclerView all = add.findViewById(R.id.rv);
        // The last group in the picker is the oldest day; only a.png is left on DAY1, so it is the
        // file copied into Trip.
        cell(all, all.getAdapter().getItemCount() - 1, 0).performClick();
        add.findViewById(R.id.ivConfirm).performClick();
        shadowOf(d).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        assertTrue(new File(dir("Trip"), "a.png").exists());
        assertEquals("2张照片", size.getText().toString());
        assertEquals(2, days.getAdapter().getItemCount());

        d.findViewById(R.id.ivBack).performClick();
        // Going back returns a result that makes the tab reload both albums' counts.
        shadowOf(home).receiveResult(toDetail, shadowOf(d).getResultCode(), null);
        assertEquals("2", text(album(albums, "Trip"), R.id.tvSize));
        assertEquals("1", text(album(albums, "Other"), R.id.tvSize));
    }

    @Test
    public void albumMenu() throws Exception {
        File t1 = png("Trip", "t1.png", DAY1);
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Trip", t1.getPath());
        Fragment2 f = tab();
        RecyclerView albums = f.getView().findViewById(R.id.rvCreate);
        View dialog = f.getView().findViewById(R.id.rlDialog), bar = home.findViewById(R.id.rg);
        // Each menu option must close the panel and bring the tab bar back. Across the three
        // options, one starts the update screen for Trip and one removes the album's folder, tile
        // and cover key, as checked below.
        for (int tv : new int[]{R.id.tv3, R.id.tv1, R.id.tv2}) {
            album(albums, "Trip").findViewById(R.id.ivMore).performClick();
            assertEquals(View.VISIBLE, dialog.getVisibility());
            assertEquals(View.GONE, bar.getVisibility());
            f.getView().findViewById(tv).performClick();
            assertEquals(View.GONE, dialog.getVisibility());
            assertEquals(View.VISIBLE, bar.getVisibility());
        }
        Intent upd = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateGalleryInfoActivity.class.getName(), upd.getComponent().getClassName());
        assertEquals("Trip", upd.getStringExtra("title"));
        assertFalse(dir("Trip").exists());
        assertEquals(0, albums.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.tvNone).getVisibility());
        assertNull(SPUtil.getString(home, "Trip", null));
    }

    @Test
    public void editAlbum() throws Exception {
        File t1 = png("Trip", "t1.png", DAY1);
        TestMedia.png("DCIM/Camera/a.png", 40, 30, 0xFFFF0000, DAY1);
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Trip", t1.getPath());
        Fragment2 f = tab();
        RecyclerView albums = f.getView().findViewById(R.id.rvCreate);
        album(albums, "Trip").findViewById(R.id.ivMore).performClick();
        f.getView().findViewById(R.id.tv1).performClick();
        Intent toUpd = shadowOf(home).getNextStartedActivity();
        UpdateGalleryInfoActivity u = Robolectric.buildActivity(UpdateGalleryInfoActivity.class, toUpd).setup().get();
        shows(u.findViewById(R.id.ivCoverImage));
        TextView name = u.findViewById(R.id.tvGalleryName);
        assertEquals("Trip", name.getText().toString());
        // rl1 opens the rename dialog; its confirm updates the shown name, while the folder and
        // cover key are checked only after back.
        u.findViewById(R.id.rl1).performClick();
        assertEquals(View.VISIBLE, u.findViewById(R.id.rlDialog).getVisibility());
        ((EditText) u.findViewById(R.id.etDir)).setText("Renamed");
        u.findViewById(R.id.tvConfirm).performClick();
        assertEquals("Renamed", name.getText().toString());
        View chooser = u.findViewById(R.id.rlDialog2);
        u.findViewById(R.id.rl2).performClick();
        assertEquals(View.VISIBLE, chooser.getVisibility());
        // tv3 closes the cover chooser; tv1 starts the camera, and tv2 starts a picker whose
        // result becomes the new cover.
        u.findViewById(R.id.tv3).performClick();
        assertEquals(View.GONE, chooser.getVisibility());
        u.findViewById(R.id.rl2).performClick();
        u.findViewById(R.id.tv1).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(u).getNextStartedActivity().getComponent().getClassName());
        u.findViewById(R.id.rl2).performClick();
        u.findViewById(R.id.tv2).performClick();
        Intent pick = shadowOf(u).getNextStartedActivity();
        shadowOf(u).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(mediaUri("DCIM/Camera", "a.png")));
        shows(u.findViewById(R.id.ivCoverImage));
        u.findViewById(R.id.ivBack).performClick();
        assertTrue(u.isFinishing());
        // After back, the folder has been renamed with its files, and the cover key has moved from
        // Trip to Renamed with the picked file's path.
        assertTrue(new File(dir("Renamed"), "t1.png").exists());
        assertFalse(dir("Trip").exists());
        assertEquals(TestMedia.file("DCIM/Camera/a.png").getPath(), SPUtil.getString(u, "Renamed", null));
        assertNull(SPUtil.getString(u, "Trip", null));
        shadowOf(home).receiveResult(toUpd, shadowOf(u).getResultCode(), null);
        assertEquals("1", text(album(albums, "Renamed"), R.id.tvSize));
    }

    /**
     * Builds the detail intent from the album's current files, with dirPath holding the album name
     * as given.
     */
    static Intent detail(String album) {
        FolderInfo info = new FolderInfo();
        info.dirPath = album;
        info.mediaList = new ArrayList<>();
        for (File file : dir(album).listFiles()) {
            SelectMediaEntity e = new SelectMediaEntity();
            e.setPath(file.getPath());
            info.mediaList.add(e);
        }
        return new Intent().putExtra("data", info);
    }

    /** Nothing to edit, nothing checked, a cancelled delete: no change; a confirmed one deletes and reports. */
    @Test
    public void detailRules() throws Exception {
        dir("Empty").mkdirs();
        CreateDirDetailActivity d = Robolectric.buildActivity(CreateDirDetailActivity.class, detail("Empty")).setup().get();
        // An album with no files refuses edit mode with a toast and keeps showing its empty label.
        d.findViewById(R.id.ivEdit).performClick();
        assertEquals("请先添加照片", toast());
        assertEquals(View.GONE, d.findViewById(R.id.llEdit).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvNone).getVisibility());

        File t1 = png("Trip", "t1.png", DAY1);
        d = Robolectric.buildActivity(CreateDirDetailActivity.class, detail("Trip")).setup().get();
        d.findViewById(R.id.ivEdit).performClick();
        // A move with nothing selected shows a toast and starts no screen.
        d.findViewById(R.id.ivMove).performClick();
        assertEquals("请先选择照片或视频", toast());
        assertNull(shadowOf(d).getNextStartedActivity());
        cell(d.findViewById(R.id.rv), 0, 0).performClick();
        d.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(t1.exists());
        // A cancelled delete keeps the file and leaves the result at RESULT_CANCELED; only a
        // confirmed delete sets RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(d).getResultCode());
        d.findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(t1.exists());
        assertEquals("0张照片", text(d.getWindow().getDecorView(), R.id.tvSize));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvNone).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
    }

    /** The move screen's new album: an empty name is refused, a new one is listed and receives the files. */
    @Test
    public void moveIntoNewAlbum() throws Exception {
        File t1 = png("Trip", "t1.png", DAY1);
        SelectMediaEntity e = new SelectMediaEntity();
        e.setPath(t1.getPath());
        MoveToActivity m = Robolectric.buildActivity(MoveToActivity.class,
                new Intent().putExtra("data", new ArrayList<>(List.of(e)))).setup().get();
        View dialog = m.findViewById(R.id.rlDialog);
        m.findViewById(R.id.ivCreate).performClick();
        m.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入相册名称", toast());
        assertEquals(View.VISIBLE, dialog.getVisibility());
        // dir("") is the album root itself; its one entry, Trip, shows the refused empty name
        // created no folder.
        assertEquals(1, dir("").list().length);
        ((EditText) m.findViewById(R.id.etDir)).setText("New");
        m.findViewById(R.id.tvConfirm).performClick();
        assertEquals(View.GONE, dialog.getVisibility());
        // A tap on the new album's tile moves the file there, deletes it from Trip and sets
        // RESULT_OK.
        album(m.findViewById(R.id.rvCreate), "New").performClick();
        assertTrue(new File(dir("New"), "t1.png").exists());
        assertFalse(t1.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
    }

    /** A rename to a taken or blank name keeps the folder, and the album keeps its cover. */
    @Test
    public void renameKeepsCoverWhenNotRenamed() throws Exception {
        File t1 = png("Trip", "t1.png", DAY1);
        dir("Other").mkdirs();
        SPUtil.putString(RuntimeEnvironment.getApplication(), "Trip", t1.getPath());
        // One name is already taken by another folder, the other is only spaces; the test expects
        // neither to move Trip's file into an existing folder nor to change its cover key.
        for (String name : new String[]{"Other", "  "}) {
            UpdateGalleryInfoActivity u = Robolectric.buildActivity(UpdateGalleryInfoActivity.class,
                    new Intent().putExtra("title", "Trip")).setup().get();
            u.findViewById(R.id.rl1).performClick();
            ((EditText) u.findViewById(R.id.etDir)).setText(name);
            u.findViewById(R.id.tvConfirm).performClick();
            u.findViewById(R.id.ivBack).performClick();
            assertTrue(t1.exists());
            assertEquals(0, dir("Other").list().length);
            assertEquals(t1.getPath(), SPUtil.getString(u, "Trip", null));
            assertNull(SPUtil.getString(u, name, null));
        }
    }

    static Uri mediaUri(String dir, String name) {
        // The row carries only a relative path and display name; the registered provider handles
        // the insert and returns the Uri the tests hand over as a picker result.
        ContentValues v = new ContentValues();
        v.put("relative_path", dir);
        v.put("_display_name", name);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

}
