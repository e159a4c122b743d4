/*
 * Serves four made-up incidents first. Then, for each activity resolved for MAIN and LAUNCHER in
 * the app's package, it builds the activity through setup() and idles the main looper until its
 * incident list has an adapter. It taps the first row when there is one, then prints and renders
 * what is on screen. Native graphics mode is what makes the saved image show real drawing.
 */
package fr.fenrevo.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static fr.fenrevo.app.IncidentsServerRunner.ago;
import static fr.fenrevo.app.IncidentsServerRunner.today;

/**
 * The start (see README): Robolectric creates FenreVoApp, then each launcher activity of the
 * manifest is started as a launcher does, against the incidents server replacement holding
 * incidents for today. Prints the texts of each screen and writes target/<activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Covers each state the screens show: one Paris incident closed one second after midnight,
        // one open for 45 minutes, one that ran from 200 to 100 minutes ago, and a Marseille one
        // open for 30 minutes. An empty end field means still open.
        IncidentsServerRunner.serve(
                "75;Paris;PAR75;Paris;par75-dslam01;" + today(0, 0, 0) + ";" + today(0, 0, 1),
                "75;Paris;PAR75;Paris;par75-dslam02;" + ago(45) + ";",
                "75;Paris;PAR12;Paris 12e;par12-dslam01;" + ago(200) + ";" + ago(100),
                "13;Bouches-du-Rhône;MRS13;Marseille;mrs13-dslam01;" + ago(30) + ";");
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, as a real launch would.
            final Activity activity = Robolectric.buildActivity(type, new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
            IncidentsServerRunner.idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    RecyclerView list = activity.findViewById(R.id.list_incidents);
                    // A screen without the list is done at once; idleUntil gives up after about 10
                    // seconds (200 passes of 50 ms), so a screen that never loads is still
                    // printed.
                    return list == null || list.getAdapter() != null;
                }
            });
            RecyclerView incidents = activity.findViewById(R.id.list_incidents);
            if (incidents != null && incidents.getChildCount() > 0) {
                // opens the first département, as a tap would
                incidents.getChildAt(0).performClick();
                // Advances the looper by one second so the tap's result is on screen before
                // printing.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + type.getSimpleName() + " ==");
            print(root);
            // createBitmap throws IllegalArgumentException when the laid-out window has a width or
            // height of zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/" + type.getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(target/" + type.getSimpleName() + ".png)");
        }
    }

    private static void print(View view) {
        // A view that isn't VISIBLE hides its whole subtree, so recursion stops here.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
