package fr.fenrevo.app.services;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.media.RingtoneManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import fr.fenrevo.app.FenreVoApp;
import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.data.db.model.Notification;

import static fr.fenrevo.app.IncidentsServerRunner.ago;
import static fr.fenrevo.app.IncidentsServerRunner.idleUntil;
import static fr.fenrevo.app.IncidentsServerRunner.serve;
import static fr.fenrevo.app.IncidentsServerRunner.today;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobServiceTest {

    private Context context;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        dataManager = ((FenreVoApp) context).getComponent().getDataManager();
        // the device's notification sound
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(500, 0));
        serve("75;Paris;PAR75;Paris;par75-dslam01;" + today(0, 0, 0) + ";" + today(0, 0, 1),
                "75;Paris;PAR75;Paris;par75-dslam02;" + ago(45) + ";",
                "13;Bouches-du-Rhône;MRS13;Marseille;mrs13-dslam01;" + today(0, 0, 0) + ";" + today(0, 0, 1));
    }

    private void subscribe(String nom, String type, int state) {
        Notification notification = new Notification();
        notification.set_nom(nom);
        notification.set_type(type);
        notification.set_state(state);
        dataManager.addNotification(notification);
    }

    /** Runs the job as the system does, and waits for the notifications it should post. */
    private NotificationManager runJob(int expected) throws Exception {
        context.getSystemService(JobScheduler.class).cancelAll();
        Robolectric.buildService(NotificationJobService.class).create().get().onStartJob(null);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        long end = System.currentTimeMillis() + 3000;
        idleUntil(() -> expected > 0 ? shadowOf(manager).size() == expected : System.currentTimeMillis() > end);
        return manager;
    }

    private void assertRescheduled() {
        JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(0);
        assertEquals(NotificationJobService.class.getName(), job.getService().getClassName());
        assertEquals(20 * 60 * 1000, job.getMinLatencyMillis());
        assertEquals(30 * 60 * 1000, job.getMaxExecutionDelayMillis());
    }

    @Test
    public void startScheduledTheJob() {
        assertRescheduled();
    }

    @Test
    public void notifiesTheEnabledSubscriptionsThatMatch() throws Exception {
        dataManager.setGeneralNotificationsEnabled(true);
        subscribe("75", "IncidentsApiResponse", 1);
        subscribe("PAR75-DSLAM", "NRA", 1);
        NotificationManager manager = runJob(2);

        assertEquals(2, shadowOf(manager).size());
        assertEquals("Des dslams injoignables dans le département Paris(75)",
                shadowOf(shadowOf(manager).getNotification(1)).getContentText());
        assertEquals("DSLAM par75-dslam02 injoignable depuis 45 minutes",
                shadowOf(shadowOf(manager).getNotification(2)).getContentText());
        assertRescheduled();
    }

    @Test
    public void generalSettingOffMakesNoCall() throws Exception {
        subscribe("75", "IncidentsApiResponse", 1);
        subscribe("par75", "NRA", 1);
        assertEquals(0, shadowOf(runJob(0)).size());
        assertRescheduled();
    }

    @Test
    public void disabledSubscriptionsAndClosedIncidentsPostNothing() throws Exception {
        dataManager.setGeneralNotificationsEnabled(true);
        subscribe("75", "IncidentsApiResponse", 0);
        subscribe("par75", "NRA", 0);
        // mrs13's only incident is closed
        subscribe("mrs13", "NRA", 1);
        assertEquals(0, shadowOf(runJob(0)).size());
    }
}
