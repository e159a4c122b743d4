package fr.fenrevo.app.utils;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyMapViewTest {

    @Test
    public void keepsTheGestureOnlyFromTheCentre() {
        final boolean[] disallowed = {false};
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication()) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
            }
        };
        MyMapView map = new MyMapView(RuntimeEnvironment.getApplication());
        parent.addView(map);
        map.layout(0, 0, 1000, 500);

        touch(map, MotionEvent.ACTION_DOWN, 30);
        touch(map, MotionEvent.ACTION_MOVE, 200);
        assertFalse(disallowed[0]);

        touch(map, MotionEvent.ACTION_DOWN, 500);
        touch(map, MotionEvent.ACTION_MOVE, 600);
        assertTrue(disallowed[0]);
    }

    private static void touch(MyMapView map, int action, float x) {
        long now = SystemClock.uptimeMillis();
        map.onTouchEvent(MotionEvent.obtain(now, now, action, x, 100, 0));
    }
}
