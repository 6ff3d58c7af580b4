/*
 * Maps a layout resource id to a new binding object for a given view, so data binding can build
 * the typed binding for each inflated layout. getDataBinder switches on the id and constructs the
 * matching binding with the component and view. An id that has no case yields null.
 */
package androidx.databinding;

import android.view.View;

import album.databinding.*;
import can.album.mobile.R;

/**
 * The app's layout to binding table, which the data-binding compiler would generate: DataBindingUtil
 * asks it for the binding of a layout id. Layouts without a binding (the ViewStub panels) give null.
 */
class DataBinderMapperImpl {
    /**
     * Each call builds a new binding and nothing is cached, so two calls for the same view give
     * two binding objects over the same views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A switch on resource ids compiles here because R.layout values are compile-time
        // constants in an app module. In a library module they are not final, and these case
        // labels would not compile.
        switch (layoutId) {
            case R.layout.activity_home: return new RecordBinding(bindingComponent, view);
            case R.layout.activity_add_record_detail: return new AddNoteBinding(bindingComponent, view);
            case R.layout.activity_add_gallery: return new EditDirBinding(bindingComponent, view);
            case R.layout.activity_add_local: return new PickerBinding(bindingComponent, view);
            case R.layout.activity_ck_camera: return new CameraBinding(bindingComponent, view);
            case R.layout.activity_create_dir_detail: return new AlbumEditBinding(bindingComponent, view);
            case R.layout.activity_cut: return new CropBinding(bindingComponent, view);
            case R.layout.activity_dir_detail: return new FolderListBinding(bindingComponent, view);
            case R.layout.activity_filter: return new FilterBinding(bindingComponent, view);
            case R.layout.activity_gllery_select: return new PickActivityBinding(bindingComponent, view);
            // Three layouts map to TitleBarBinding, TitleBarBinding2 and TitleBarBinding3. Which
            // one a layout gets depends only on its case in this switch, not on the layout's name.
            case R.layout.activity_img_joint: return new TitleBarBinding3(bindingComponent, view);
            case R.layout.activity_move_to: return new CreateDirDialogBinding(bindingComponent, view);
            case R.layout.activity_paster: return new EditImageBinding(bindingComponent, view);
            case R.layout.activity_pmu_photo_movie_fc: return new TitleBarBinding(bindingComponent, view);
            case R.layout.activity_set: return new PersonalizedImageBinding(bindingComponent, view);
            case R.layout.activity_update_gallery_info: return new GalleryPickerBinding(bindingComponent, view);
            case R.layout.activity_ve_video_edit_fc: return new VideoPlayerBinding(bindingComponent, view);
            case R.layout.activity_video_bg: return new VideoSpeedBinding(bindingComponent, view);
            case R.layout.activity_video_stick: return new StickerEditBinding(bindingComponent, view);
            case R.layout.fragment_1: return new TypeDialogBinding(bindingComponent, view);
            case R.layout.fragment_2: return new CreateDialogBinding(bindingComponent, view);
            case R.layout.fragment_3: return new ScrollGridBinding(bindingComponent, view);
            case R.layout.fragment_4: return new TypeSelectBinding(bindingComponent, view);
            case R.layout.fragment_pmu_photo_movie_fc: return new MovieEditBinding(bindingComponent, view);
            case R.layout.fragment_ve_merge_operation_fc: return new MergeBinding(bindingComponent, view);
            case R.layout.fragment_ve_video_play_fc: return new VideoCutBinding(bindingComponent, view);
            case R.layout.layout_ve_top_title_fc: return new TitleBarBinding2(bindingComponent, view);
            case R.layout.layout_pmu_movie_bottom_fc: return new MovieBottomViewBinding(bindingComponent, view);
        }
        // Every layout id without a case, including unknown ones, ends here, so callers must
        // handle null rather than expect a binding.
        return null;
    }
}
