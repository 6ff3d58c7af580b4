/*
 * Hosts the photo-movie editor: the static start helpers put the image path list in a bundle under
 * "path", and initView reads that list back and hands it to a new FCPhotoMovieFragment placed in
 * fragmentContainer. The save icon forwards to that fragment's save, and the back icon runs the
 * normal back handling.
 */
package flc.ast.fragment3.musicgallery;

import android.os.Bundle;
import android.view.View;

import can.album.mobile.R;

import common.util.GalleryNameUtil;

import album.databinding.TitleBarBaseBinding;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.StatusBarUtils;

public class FCPhotoMovieActivity extends BaseNoModelActivity<TitleBarBaseBinding> {

    /**
     * Held so the save click can reach the fragment; it stays null until initView runs, which
     * onClickCallback checks.
     */
    public FCPhotoMovieFragment mMovieFragment;

    public static void start(Object attach, ArrayList<String> paths) {
        startForRet(attach, paths, null);
    }

    /**
     * start passes a null requestCode; a caller that wants a result passes its own code.
     */
    public static void startForRet(Object attach, ArrayList<String> paths, Integer requestCode) {
        Bundle bundle = new Bundle();
        // The "path" key must match the one initView reads from the intent.
        bundle.putStringArrayList("path", paths);
        ActivityUtil.startActivityForRet(attach, FCPhotoMovieActivity.class, bundle, requestCode);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_pmu_photo_movie_fc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container, GalleryNameUtil.getScreenWidth(), GalleryNameUtil.dp2px(24.f));

        ArrayList<String> paths = getIntent().getStringArrayListExtra("path");
        mMovieFragment = FCPhotoMovieFragment.newInstance(paths);
        GalleryNameUtil.addFragment(getSupportFragmentManager(), mMovieFragment, R.id.fragmentContainer);
    }

    @Override
    public void initData() {
        // ivSave uses the activity as its listener and is handled in onClickCallback; ivBack gets
        // its own lambda instead.
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSave) {
            if (mMovieFragment != null) {
                mMovieFragment.save();
            }
        }
    }
}
