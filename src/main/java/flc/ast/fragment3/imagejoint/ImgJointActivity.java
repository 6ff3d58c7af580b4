/*
 * Stitches a list of images, given as file paths in the "path" extra, into one picture and saves
 * it to the album. The paths fill a draggable JointAdapter whose order is the stitch order. The
 * direction button switches both the list layout and the stitch axis through the shared isVertical
 * flag. Save, given at least two items, decodes and joins the images on a background thread via
 * RxUtil, scaling each onto the first image's width or height, then writes a PNG and dismisses the
 * progress dialog.
 */
package flc.ast.fragment3.imagejoint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import flc.ast.BaseAc;

import album.databinding.TitleBarBaseBinding3;

import app.gallery.joint.JointAdapter;
import app.gallery.joint.JointItem;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ImgJointActivity extends BaseAc<TitleBarBaseBinding3> {
    /**
     * Item order here is the order images are stitched in, and dragging rows changes it.
     */
    public JointAdapter mAdapter;
    /**
     * Read by the save task as well as the layout, so the current toggle decides whether images
     * stack downward or sit side by side.
     */
    public boolean isVertical = true;
    /**
     * Obtained in initData.
     */
    public Vibrator mVibrator;//震动控制

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_img_joint;
    }

    /**
     * Every callback is empty. The draggable module performs the reordering by itself.
     */
    public OnItemDragListener listener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container, ScreenUtils.getScreenWidth(), SizeUtils.dp2px(24.0F));
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivDirection.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mAdapter = new JointAdapter();
        mDataBinding.rvJoint.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvJoint.setAdapter(mAdapter);
        // Expects the ArrayList placed under "path" by open.
        ArrayList<String> paths = (ArrayList<String>) getIntent().getSerializableExtra("path");
        for (String path : paths) {
            mAdapter.addData(new JointItem(path));
        }
        mAdapter.getDraggableModule().setOnItemDragListener(listener);
        // Dragging is enabled only after all items are added and the listener is set.
        mAdapter.getDraggableModule().setDragEnabled(true);

        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivDirection) {
            // Flips orientation for both the on-screen list and the next save.
            isVertical = !isVertical;
            mDataBinding.ivDirection.setImageResource(isVertical ? R.drawable.aahengp : R.drawable.aashup);
            mAdapter.vertical = isVertical;
            // A new layout manager and a re-set adapter make every row rebind with the updated
            // vertical flag on the adapter.
            mDataBinding.rvJoint.setLayoutManager(new LinearLayoutManager(mContext, isVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
            mDataBinding.rvJoint.setAdapter(mAdapter);
        } else if (id == R.id.ivSave) {
            // Joining needs at least two items, and with fewer only a toast appears.
            if (mAdapter.getValidData().size() > 1) {
                showDialog(getString(R.string.handling));
                // doBackground does the decoding and drawing off the UI thread. accept runs with
                // the emitted path and only dismisses the dialog.
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // The first image fixes the width in vertical mode, or the height in
                        // horizontal mode, that every later image is scaled to.
                        Bitmap joined = BitmapFactory.decodeFile(mAdapter.getItem(0).imagePath);
                        Bitmap tmp = null;
                        // Each pass replaces joined with a larger canvas that holds everything
                        // stitched so far plus the next image.
                        for (int i = 1; i < mAdapter.getValidData().size(); i++) {
                            if (isVertical) {
                                Bitmap next = BitmapFactory.decodeFile(mAdapter.getItem(i).imagePath);
                                // An image of a different width is scaled proportionally before
                                // stacking. For example, joined 1080 wide and next 540×960 gives h
                                // = 960 × 1080 / 540 = 1920. The new canvas is 1080 wide and
                                // joined height plus 1920 tall.
                                if (next.getWidth() != joined.getWidth()) {
                                    int w = joined.getWidth();
                                    // Multiplying before dividing keeps precision in the integer
                                    // math, and the final division truncates.
                                    int h = next.getHeight() * w / next.getWidth();
                                    tmp = Bitmap.createBitmap(w, joined.getHeight() + h, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(tmp);
                                    Bitmap scaledNext = ImageUtils.scale(next, w, h);
                                    canvas.drawBitmap(joined, 0, 0, null);
                                    canvas.drawBitmap(scaledNext, 0, joined.getHeight(), null);
                                } else {
                                    tmp = Bitmap.createBitmap(joined.getWidth(), joined.getHeight() + next.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(tmp);
                                    canvas.drawBitmap(joined, 0, 0, null);
                                    canvas.drawBitmap(next, 0, joined.getHeight(), null);
                                }
                                // The new canvas becomes the base for the next iteration, so each
                                // pass redraws everything stitched so far.
                                joined = tmp;
                            } else {
                                Bitmap next = BitmapFactory.decodeFile(mAdapter.getItem(i).imagePath);
                                if (next.getHeight() != joined.getHeight()) {
                                    int h = joined.getHeight();
                                    // For example, joined 1000 tall and next 500×2000 gives w =
                                    // 500 × 1000 / 2000 = 250, so next is drawn 250 wide to the
                                    // right of joined.
                                    int w = next.getWidth() * h / next.getHeight();
                                    tmp = Bitmap.createBitmap(joined.getWidth() + w, h, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(tmp);
                                    Bitmap scaledNext = ImageUtils.scale(next, w, h);
                                    canvas.drawBitmap(joined, 0, 0, null);
                                    canvas.drawBitmap(scaledNext, joined.getWidth(), 0, null);
                                } else {
                                    tmp = Bitmap.createBitmap(joined.getWidth() + next.getWidth(), joined.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(tmp);
                                    canvas.drawBitmap(joined, 0, 0, null);
                                    canvas.drawBitmap(next, joined.getWidth(), 0, null);
                                }
                                joined = tmp;
                            }
                        }
                        // PNG is lossless, so Android ignores the quality value of 80. The saved
                        // file's path is emitted to accept.
                        emitter.onNext(ImageUtils.save2Album(joined, Bitmap.CompressFormat.PNG, 80).getPath());
                    }

                    @Override
                    public void accept(Object obj) {
                        dismissDialog();
                    }
                });
            } else {
                ToastUtils.showShort("至少需要两张图片");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The list goes in as a Serializable extra under "path", which initData casts back to
     * ArrayList.
     */
    public static void open(Activity activity, ArrayList<String> list) {
        Intent intent = new Intent(activity, ImgJointActivity.class);
        intent.putExtra("path", list);
        activity.startActivity(intent);
    }
}
