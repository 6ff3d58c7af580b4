/*
 * Builds a slideshow video from a list of image paths through a PhotoMoviePresenter that draws
 * into the GL texture view and reports loading back through the MovieView callbacks, which show
 * and close a dialog. The bottom bar calls onFilterClick, onTransferClick and onMusicClick. Each
 * one inflates its panel from a ViewStub the first time, lets updateRbUI hide all panels and
 * highlight one button, then slides the chosen panel up. Picks from the panels go straight to the
 * presenter as a filter, a movie type or a music URI. save renders the video, and onSave then
 * copies it to the public gallery off the main thread.
 */
package flc.ast.fragment3.musicgallery;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import can.album.mobile.R;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.bean.TransferItem;
import com.stark.pmu.view.MovieBottomView;

import common.util.GalleryNameUtil;

import lib.filter.PermissionChecker;
import lib.movie.MovieView;

import album.databinding.AbstractMovieEditBinding;

import lib.file.FileHelper;
import album.music.MusicItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class FCPhotoMovieFragment extends BaseNoModelFragment<AbstractMovieEditBinding>
    implements MovieView, MovieBottomView.Callback {
    /**
     * Used by every callback below; onDestroyView sets it to null, and the next initView creates a
     * new one.
     */
    public PhotoMoviePresenter mMoviePresenter;

    public MovieFilterView mFilterView;
    public MovieTransferView mTransferView;
    public MovieMusicView mMusicView;

    public static final int REQ_SAVE_RET = 2;
    public static final int REQ_MUSIC = 1;

    /**
     * The list is stored under "path" and read back in initView; a null list is stored as it is
     * and later passed to setPhotos.
     */
    public static FCPhotoMovieFragment newInstance(ArrayList<String> paths) {
        FCPhotoMovieFragment fragment = new FCPhotoMovieFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("path", paths);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pmu_photo_movie_fc;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMoviePresenter = null;
    }

    @Override
    public void initView() {
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(getContext(), this);
        }
        // attachView runs whether the presenter was just created or reused.
        mMoviePresenter.attachView(this);

        Bundle arguments = getArguments();
        // Without arguments the presenter gets no photos.
        if (arguments != null) {
            ArrayList<String> paths = arguments.getStringArrayList("path");
            mMoviePresenter.setPhotos(paths);
        }

        mDataBinding.bottomBinding.bottomView.setCallback(this);
    }

    @Override
    public void initData() {
        // Inflated here, so the null branch in onFilterClick only runs if this did not. Unlike
        // that branch, the panel is not set to GONE here.
        mFilterView = (MovieFilterView) mDataBinding.filterStub.getViewStub().inflate();
        mFilterView.setItemList(PermissionChecker.getFilterItems());
        mFilterView.setFilterCallback(item -> {
            mMoviePresenter.setFilter(item);
        });
    }

    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // The progress value is not used; each call shows the same loading text again.
        showDialog(getString(R.string.pmu_loading_pic));
    }

    @Override
    public void onPreparedPhoto(int max, int cur) {
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    public void onSave(String path) {
        // A null or empty path returns before any dialog is shown.
        if(TextUtils.isEmpty(path)) return;
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Uri>() {
            @Override
            public void doBackground(ObservableEmitter<Uri> e) {
                // The copy runs in doBackground, and its Uri is passed on to accept.
                Uri uri = FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                e.onNext(uri);
            }

            @Override
            public void accept(Uri uri) {
                dismissDialog();
                if (null == uri) {
                    ToastUtils.showShort(R.string.save_failure);
                } else {
                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                    // The private file is deleted only after a non-null Uri, so after a failed
                    // copy the rendered file is kept.
                    FileHelper.delete(path);
                }
            }
        });
    }

    /**
     * The dialog text follows progress: "0%" on start, then p + "%", so p = 42 shows "42%". On
     * success the dialog closes and onSave copies the file. On failure the presenter resumes
     * instead.
     */
    public void save() {
        mMoviePresenter.saveVideo(new PhotoMoviePresenter.SaveListener() {
            @Override
            public void onStart() {
                showDialog("0%");
            }

            @Override
            public void onProgress(int p) {
                showDialog(p + "%");
            }

            @Override
            public void onFinish(boolean s, String path) {
                dismissDialog();
                if (s) {
                    onSave(path);
                } else {
                    mMoviePresenter.resume();
                }
            }
        });
    }

    @Override
    public void onFilterClick() {
        if (mFilterView == null) {
            mFilterView = (MovieFilterView) mDataBinding.filterStub.getViewStub().inflate();
            mFilterView.setItemList(PermissionChecker.getFilterItems());
            mFilterView.setVisibility(View.GONE);
            mFilterView.setFilterCallback(item -> {
                mMoviePresenter.setFilter(item);
            });
        }
        // updateRbUI hides every panel, this one included, so it must run before the panel is set
        // VISIBLE below.
        updateRbUI(mDataBinding.bottomBinding.filterButton, R.drawable.aalvjingg);
        // The panel starts one bottom-menu height lower and fully transparent, then moves up to 0
        // and fades in to alpha 1 over 400 ms. setListener(null) removes any listener left on the
        // view's reused animator.
        mFilterView.setTranslationY(mFilterView.getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height));
        mFilterView.setAlpha(0);
        mFilterView.setVisibility(View.VISIBLE);
        mFilterView
            .animate()
            .setDuration(400)
            .alpha(1)
            .translationY(0)
            .setListener(null)
            .start();
    }

    @Override
    public void onTransferClick() {
        if (mTransferView == null) {
            mTransferView = (MovieTransferView) mDataBinding.transferStub.getViewStub().inflate();
            ArrayList<TransferItem> items = new ArrayList<>();
            // Each item's type is the value the callback below passes to setMovieType.
            items.add(new TransferItem(R.drawable.aazy, "左右", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
            items.add(new TransferItem(R.drawable.aasx, "上下", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
            items.add(new TransferItem(R.drawable.aadj, "叠加", PhotoMovieFactory.PhotoMovieType.WINDOW));
            items.add(new TransferItem(R.drawable.aajianbb, "渐变", PhotoMovieFactory.PhotoMovieType.GRADIENT));
            mTransferView.setItemList(items);
            mTransferView.setVisibility(View.GONE);
            mTransferView.setTransferCallback(item -> {
                mMoviePresenter.setMovieType(item.type);
            });
        }
        updateRbUI(mDataBinding.bottomBinding.transferButton,R.drawable.aazhuanchang);
        mTransferView.setTranslationY(mTransferView.getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height));
        mTransferView.setAlpha(0);
        mTransferView.setVisibility(View.VISIBLE);
        mTransferView
            .animate()
            .setDuration(400)
            .alpha(1)
            .translationY(0)
            .setListener(null)
            .start();
    }

    @Override
    public void onMusicClick() {
        if (mMusicView == null) {
            mMusicView = (MovieMusicView) mDataBinding.musicStub.getViewStub().inflate();
            ArrayList<MusicItem> items = new ArrayList<>();
            // Entry 0 has musicRes 0: onMusicPicked clears the music for it.
            items.add(new MusicItem(R.drawable.aayy1, "无", 0));
            items.add(new MusicItem(R.drawable.aayy1, "音乐一", R.raw.music1));
            items.add(new MusicItem(R.drawable.aayy2, "音乐二", R.raw.music2));
            items.add(new MusicItem(R.drawable.aayy3, "音乐三", R.raw.music3));
            items.add(new MusicItem(R.drawable.aayy4, "音乐四", R.raw.music4));
            items.add(new MusicItem(R.drawable.aayy5, "音乐五", R.raw.music5));
            items.add(new MusicItem(R.drawable.aayy6, "音乐六", R.raw.music6));
            items.add(new MusicItem(R.drawable.aayy7, "音乐七", R.raw.music7));
            items.add(new MusicItem(R.drawable.aayy8, "音乐八", R.raw.music8));
            items.add(new MusicItem(R.drawable.aayy9, "音乐九", R.raw.music9));
            items.add(new MusicItem(R.drawable.aayy10, "音乐十", R.raw.music10));
            mMusicView.setItemList(items);
            mMusicView.setVisibility(View.GONE);
            // Each pick goes to onMusicPicked, which decides between clearing the music and
            // loading a resource.
            mMusicView.setMusicCallback(this::onMusicPicked);
        }
        updateRbUI(mDataBinding.bottomBinding.musicButton,R.drawable.aayinyue);
        mMusicView.setTranslationY(mMusicView.getResources().getDimensionPixelSize(R.dimen.pmu_movie_bottom_menu_height));
        mMusicView.setAlpha(0);
        mMusicView.setVisibility(View.VISIBLE);
        mMusicView
            .animate()
            .setDuration(400)
            .alpha(1)
            .translationY(0)
            .setListener(null)
            .start();
    }

    /**
     * Resets all three buttons to their unselected icons and hides every panel. Only then is the
     * given button marked with iconRes.
     */
    private void updateRbUI(ImageView button,int iconRes) {
        // These three calls restore the unselected icons; the chosen button is changed only at the
        // end.
        mDataBinding.bottomBinding.filterButton.setImageResource(R.drawable.aalvji);
        mDataBinding.bottomBinding.transferButton.setImageResource(R.drawable.aazc);
        mDataBinding.bottomBinding.musicButton.setImageResource(R.drawable.aayy);
        if (mFilterView != null)
            mFilterView.setVisibility(View.GONE);
        if (mTransferView != null)
            mTransferView.setVisibility(View.GONE);
        if (mMusicView != null)
            mMusicView.setVisibility(View.GONE);
        button.setImageResource(iconRes);
    }

    public void onMusicPicked(MusicItem item) {
        if (item.musicRes == 0) {
            // musicUri is cleared even when no player exists yet; the live player is updated only
            // if it is present.
            mMoviePresenter.musicUri = null;
            if (mMoviePresenter.player != null) mMoviePresenter.player.setMusic(mMoviePresenter.context, null);
            return;
        }
        setMusic(Uri.parse(new StringBuilder("android.resource://").append(GalleryNameUtil.getAppPackageName()).append("/").append(item.musicRes).toString()));
    }

    public void setMusic(Uri uri) {
        // A null uri returns before the dialog opens, so no dialog is left showing.
        if (uri == null) return;
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> e) {
                PhotoMoviePresenter presenter = mMoviePresenter;
                // The URI is stored and passed to the player on the background thread;
                // onNext(true) is then always emitted, so accept runs next.
                presenter.musicUri = uri;
                PhotoMoviePlayer player = presenter.player;
                if (player != null) {
                    player.setMusic(presenter.context, uri);
                }
                e.onNext(true);
            }
            @Override
            public void accept(Boolean aBoolean) {
                // Applies the presenter's current movieType again, unchanged, once the music is in
                // place, then closes the loading dialog.
                mMoviePresenter.setMovieType(mMoviePresenter.movieType);
                dismissDialog();
            }
        });
    }
}
