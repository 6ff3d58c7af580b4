/*
 * Starts the media picker for the merge screen and hands back the checked entries when the user
 * confirms. open starts it for a result with request code 100. loadAc collects every checked
 * entity from all of the adapter's groups, returns the list under the "data" extra and finishes.
 */
package flc.ast.fragment3.videomerge;

import android.app.Activity;
import android.content.Intent;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.fragment3.GallerySelectActivity;

import java.util.ArrayList;
import java.util.List;

public class MergeGallerySelectAc extends GallerySelectActivity {

    /**
     * The four ints go in as extras for the parent picker to read. The result comes back to ctx's
     * onActivityResult with request code 100.
     */
    public static void open(Activity ctx, int mode, int sizeMax, int sizeMin, int pos) {
        Intent intent = new Intent(ctx, MergeGallerySelectAc.class);
        intent.putExtra("mode", mode);
        intent.putExtra("sizeMax", sizeMax);
        intent.putExtra("sizeMin", sizeMin);
        intent.putExtra("pos", pos);
        ctx.startActivityForResult(intent, 100);
    }

    @Override
    public void loadAc(ArrayList<String> paths) {
        ArrayList<SelectMediaEntity> videoList = new ArrayList<>();
        // getValidData yields groups of entities. This nested loop flattens them, keeps only the
        // checked ones and preserves the adapter's order.
        for (List<SelectMediaEntity> entities : mAdapter.getValidData()) {
            for (SelectMediaEntity entity : entities) {
                if (entity.isChecked()) {
                    videoList.add(entity);
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("data", videoList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
