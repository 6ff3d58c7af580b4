package flc.ast;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/** The app under Robolectric, with shared storage mounted as on a device (Robolectric reports it removed). */
public class TestApp extends App {

    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }
}
