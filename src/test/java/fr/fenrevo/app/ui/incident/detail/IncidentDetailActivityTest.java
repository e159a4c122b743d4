package fr.fenrevo.app.ui.incident.detail;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.fenrevo.app.R;

import java.util.Calendar;
import java.util.Locale;

import static fr.fenrevo.app.IncidentsServerRunner.ago;
import static fr.fenrevo.app.IncidentsServerRunner.idleUntil;
import static fr.fenrevo.app.IncidentsServerRunner.serve;
import static fr.fenrevo.app.IncidentsServerRunner.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IncidentDetailActivityTest {

    private IncidentDetailActivity activity;

    private RecyclerView list() {
        return activity.findViewById(R.id.list_incidents);
    }

    private String text(int row, int id) {
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }

    private void tap(int row, final int rows) throws Exception {
        list().getChildAt(row).performClick();
        idleUntil(() -> list().getChildCount() == rows);
    }

    private int[] cellColours(int row) {
        GridView grid = list().getChildAt(row).findViewById(R.id.gdv_incident);
        int[] colours = new int[grid.getChildCount()];
        for (int h = 0; h < colours.length; h++) {
            colours[h] = ((ColorDrawable) grid.getChildAt(h).findViewById(R.id.lyt_incident_hour).getBackground()).getColor();
        }
        return colours;
    }

    @Test
    public void showsTheDaysIncidentsPerDepartement() throws Exception {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        serve("75;Paris;PAR75;Paris;par75-dslam01;" + today(0, 0, 0) + ";" + today(0, 0, 1),
                "75;Paris;PAR75;Paris;par75-dslam02;" + today(hour, 0, 0) + ";",
                "75;Paris;PAR12;Paris 12e;par12-dslam01;" + today(0, 0, 0) + ";" + today(0, 0, 1),
                "13;Bouches-du-Rhône;MRS13;Marseille;mrs13-dslam01;" + ago(30) + ";");
        activity = Robolectric.buildActivity(IncidentDetailActivity.class).setup().get();
        idleUntil(() -> list().getChildCount() == 2);
        assertEquals("Paris (75)", text(0, R.id.txt_departement));
        assertEquals("Bouches-du-Rhône (13)", text(1, R.id.txt_departement));

        tap(0, 4);
        assertTrue(list().getChildAt(0).findViewById(R.id.img_arrow).getAnimation() instanceof RotateAnimation);
        assertEquals("PAR75", text(1, R.id.txt_nra_nro));
        assertEquals("Paris", text(1, R.id.txt_ville));
        assertEquals("PAR12", text(2, R.id.txt_nra_nro));
        assertEquals("Paris 12e", text(2, R.id.txt_ville));
        assertEquals("Bouches-du-Rhône (13)", text(3, R.id.txt_departement));

        // an incident closed in hour 0, one still open since this hour, the hours to come
        int red = ContextCompat.getColor(activity, R.color.colorRed);
        int green = ContextCompat.getColor(activity, R.color.colorGreen);
        int grey = ContextCompat.getColor(activity, R.color.colorLightGray);
        int[] par75 = cellColours(1);
        int[] par12 = cellColours(2);
        assertEquals(24, par75.length);
        for (int h = 0; h < 24; h++) {
            assertEquals("PAR75 hour " + h, h == 0 || h == hour ? red : h < hour ? green : grey, par75[h]);
            assertEquals("PAR12 hour " + h, h == 0 ? red : h <= hour ? green : grey, par12[h]);
        }

        tap(0, 2);
        assertEquals("Bouches-du-Rhône (13)", text(1, R.id.txt_departement));
    }

    @Test
    public void asksForTheDayInWesternDigitsWhateverTheLocale() throws Exception {
        serve("13;Bouches-du-Rhône;MRS13;Marseille;mrs13-dslam01;" + ago(30) + ";");
        Locale.setDefault(new Locale("ar", "EG"));
        activity = Robolectric.buildActivity(IncidentDetailActivity.class).setup().get();
        idleUntil(() -> list().getChildCount() == 1);
        assertEquals("Bouches-du-Rhône (13)", text(0, R.id.txt_departement));
    }

    @Test
    public void aFailedCallShowsAnError() throws Exception {
        // a line that the server can't read: it closes the connection without an answer
        serve("75;Paris");
        activity = Robolectric.buildActivity(IncidentDetailActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, list().getChildCount());
    }
}
