// Stand-in for the maker's SDK ad/statistics hook EventStatProxy: the containers stay empty.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity act, ViewGroup container) {
    }

    public void statEvent1(Activity act, ViewGroup container, boolean b) {
    }

    public void statEvent1(Activity act, ViewGroup container, int width, int height) {
    }

    public void statEvent5(Activity act, ViewGroup container) {
    }
}
