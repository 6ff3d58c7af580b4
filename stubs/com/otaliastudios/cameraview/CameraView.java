// Stand-in for the camera library's CameraView (plain stand-in for the camera device): it opens
// with its lifecycle owner and takes plain frames of the chosen picture size.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private Facing facing = Facing.BACK;
    private Mode mode = Mode.PICTURE;
    private SizeSelector pictureSize;
    private boolean opened;
    private boolean takingPicture;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Facing getFacing() {
        return facing;
    }

    /**
     * This stub only stores the side, while the library's CameraView also switches the preview and
     * captures to the lens on that side.
     */
    public void setFacing(Facing facing) {
        this.facing = facing;
    }

    public Mode getMode() {
        return mode;
    }

    public void setPictureSize(SizeSelector selector) {
        pictureSize = selector;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /**
     * Opens on resume, closes on pause and is destroyed with the owner.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        });
    }

    /**
     * This stub marks itself open and calls onCameraOpened at once with empty options. The library
     * opens the device camera and reports its real options.
     */
    public void open() {
        opened = true;
        for (CameraListener listener : listeners) {
            listener.onCameraOpened(new CameraOptions());
        }
    }

    public void close() {
        if (opened) {
            opened = false;
            for (CameraListener listener : listeners) {
                listener.onCameraClosed();
            }
        }
    }

    public void destroy() {
        close();
        listeners.clear();
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    /**
     * Ignored while closed. The picture has the first device size the selector keeps.
     */
    public void takePicture() {
        if (!opened || takingPicture) {
            return;
        }
        takingPicture = true;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The choice here is from these three fixed sizes, the screen's, 1280x720 and 640x480,
        // while the library picks from the camera's supported sizes.
        List<Size> sizes = Arrays.asList(new Size(dm.widthPixels, dm.heightPixels), new Size(1280, 720), new Size(640, 480));
        List<Size> chosen = pictureSize == null ? sizes : pictureSize.select(sizes);
        PictureResult result = new PictureResult(chosen.isEmpty() ? sizes.get(0) : chosen.get(0));
        new Handler(Looper.getMainLooper()).post(() -> {
            takingPicture = false;
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(result);
            }
        });
    }
}
