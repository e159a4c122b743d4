/*
 * Runs NotificationJobService by hand against the local incidents server. Each test stores
 * Notification subscriptions through the DataManager, starts the job once, and checks the
 * notifications posted and the job left pending. Together they pin four rules: the general setting
 * gates any call, only enabled subscriptions matching an open incident notify, a failed call still
 * finishes and reschedules the job, and the day sent does not depend on the locale's digits.
 */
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

import java.util.Locale;

import static fr.fenrevo.app.IncidentsServerRunner.ago;
import static fr.fenrevo.app.IncidentsServerRunner.idleUntil;
import static fr.fenrevo.app.IncidentsServerRunner.serve;
import static fr.fenrevo.app.IncidentsServerRunner.today;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobServiceTest {

    private Context context;
    private DataManager dataManager;
    private NotificationJobService service;
    /**
     * What onStartJob returned; false means no work continues, so runJob stops waiting at once.
     */
    private boolean started;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        dataManager = ((FenreVoApp) context).getComponent().getDataManager();
        // the device's notification sound
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(500, 0));
        // Only par75-dslam02, open for 45 minutes, is ongoing; the other two incidents closed one
        // second after midnight.
        serve("75;Paris;PAR75;Paris;par75-dslam01;" + today(0, 0, 0) + ";" + today(0, 0, 1),
                "75;Paris;PAR75;Paris;par75-dslam02;" + ago(45) + ";",
                "13;Bouches-du-Rhône;MRS13;Marseille;mrs13-dslam01;" + today(0, 0, 0) + ";" + today(0, 0, 1));
    }

    /**
     * state 1 enables the subscription and 0 disables it. type picks between a département number
     * and an equipment name, which matches regardless of case, as PAR75-DSLAM finding
     * par75-dslam02 shows.
     */
    private void subscribe(String nom, String type, int state) {
        Notification notification = new Notification();
        notification.set_nom(nom);
        notification.set_type(type);
        notification.set_state(state);
        dataManager.addNotification(notification);
    }

    /** Runs the job as the system does, and waits until it says that its work is done. */
    private NotificationManager runJob() throws Exception {
        // Clears the job scheduled at app start, so assertRescheduled can only pass if this run
        // scheduled again.
        context.getSystemService(JobScheduler.class).cancelAll();
        service = Robolectric.buildService(NotificationJobService.class).create().get();
        started = service.onStartJob(null);
        // Waits until the service reports jobFinished, or not at all when onStartJob returned
        // false.
        idleUntil(() -> !started || shadowOf(service).getIsJobFinished());
        return context.getSystemService(NotificationManager.class);
    }

    private void assertRescheduled() {
        JobInfo job = context.getSystemService(JobScheduler.class).getPendingJob(0);
        assertEquals(NotificationJobService.class.getName(), job.getService().getClassName());
        // A latency of 20 minutes is 1,200,000 ms and a deadline of 30 minutes is 1,800,000 ms.
        assertEquals(20 * 60 * 1000, job.getMinLatencyMillis());
        assertEquals(30 * 60 * 1000, job.getMaxExecutionDelayMillis());
    }

    @Test
    public void startScheduledTheJob() {
        // No job has run in this test, so the pending job comes from the app's start.
        assertRescheduled();
    }

    @Test
    public void notifiesTheEnabledSubscriptionsThatMatch() throws Exception {
        dataManager.setGeneralNotificationsEnabled(true);
        subscribe("75", "IncidentsApiResponse", 1);
        subscribe("PAR75-DSLAM", "NRA", 1);
        NotificationManager manager = runJob();

        assertTrue(shadowOf(service).getIsJobFinished());
        // One for the département 75 subscription and one for the open par75-dslam02 incident,
        // with ids 1 and 2; the closed par75-dslam01 adds none.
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
        // The general setting is left at its default off, so enabled subscriptions still post
        // nothing.
        assertEquals(0, shadowOf(runJob()).size());
        // no work goes on after onStartJob
        assertFalse(started);
        assertRescheduled();
    }

    @Test
    public void disabledSubscriptionsAndClosedIncidentsPostNothing() throws Exception {
        dataManager.setGeneralNotificationsEnabled(true);
        subscribe("75", "IncidentsApiResponse", 0);
        subscribe("par75", "NRA", 0);
        // mrs13's only incident is closed
        subscribe("mrs13", "NRA", 1);
        // Each subscription is disabled or points at a closed incident, yet the job still
        // finishes.
        assertEquals(0, shadowOf(runJob()).size());
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    @Test
    public void aFailedCallFinishesTheJob() throws Exception {
        dataManager.setGeneralNotificationsEnabled(true);
        subscribe("75", "IncidentsApiResponse", 1);
        // a line that the server can't read: it closes the connection without an answer
        serve("75;Paris");
        assertEquals(0, shadowOf(runJob()).size());
        assertTrue(shadowOf(service).getIsJobFinished());
        // The job is scheduled again even after a failed call.
        assertRescheduled();
    }

    @Test
    public void asksForTheDayInWesternDigitsWhateverTheLocale() throws Exception {
        dataManager.setGeneralNotificationsEnabled(true);
        subscribe("75", "IncidentsApiResponse", 1);
        // The default locale is switched to one whose usual digits are not 0 to 9; the département
        // notification still arriving shows the day was formatted without it.
        Locale.setDefault(new Locale("ar", "EG"));
        assertEquals(1, shadowOf(runJob()).size());
    }
}
