/*
 * Runs as a scheduled background job that checks the network incident feed and posts local alerts
 * for the departments and equipment the user follows. Dagger fills mDataManager in onCreate. If
 * general notifications are on, onStartJob then fetches today's incidents. When they arrive it
 * loads the saved notification preferences, so both results are in scope for the matching loops. A
 * followed department posts one alert, and an unfinished incident on followed equipment posts
 * another that gives the outage duration. Both result handlers and both error handlers end with
 * jobFinished, and every start asks Utils.scheduleJob for the next run.
 */
package fr.fenrevo.app.services;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import fr.fenrevo.app.FenreVoApp;
import fr.fenrevo.app.R;
import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.data.network.model.IncidentsApi;
import fr.fenrevo.app.di.component.DaggerServiceComponent;
import fr.fenrevo.app.utils.Utils;
import fr.fenrevo.app.utils.rx.AppSchedulerProvider;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class NotificationJobService extends JobService {

    private static final String TAG = "NotificationJobService";
    @Inject
    DataManager mDataManager;
    /**
     * Supplies the io scheduler for subscribing to the network and database calls and the ui
     * scheduler for delivering their results.
     */
    SchedulerProvider schedulerProvider = new AppSchedulerProvider();
    /**
     * Formats the current date as year-month-day for the incidents request. Locale.US keeps the
     * digits and separators the same whatever the device language.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to finish here, before onStartJob reads mDataManager. The cast works only
        // if the application object is a FenreVoApp.
        DaggerServiceComponent.builder()
                .applicationComponent(((FenreVoApp) getApplication()).getComponent())
                .build().inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.d(TAG, "Start");
        boolean started = false;

        try {
            // When general notifications are off, no request is made and started stays false, yet
            // the job is still rescheduled below.
            if (mDataManager.notificationsGeneralEnabled()) {
                // check incidents global
                mDataManager.doServerGetIncidentsApiCall(sdf.format(new Date()))
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(new Consumer<IncidentsApi.IncidentsApiResponse>() {
                                       @Override
                                       public void accept(final IncidentsApi.IncidentsApiResponse incidentsApiResponse) throws Exception {
                                           // check si les interruption sont selectionnee dans les notifications
                                           mDataManager.getNotifications()
                                                   .subscribeOn(schedulerProvider.io())
                                                   .observeOn(schedulerProvider.ui())
                                                   .subscribe(new Consumer<List<Notification>>() {
                                                       @Override
                                                       public void accept(List<Notification> notifications) throws Exception {

                                                           // traitement au niveau dep
                                                           if (incidentsApiResponse.getDepartements() != null && incidentsApiResponse.getDepartements().size() > 0) {
                                                               // A null or empty department list skips all matching
                                                               // and goes straight to jobFinished.
                                                               for (int j = 0; j < incidentsApiResponse.getDepartements().size(); j++) {
                                                                   IncidentsApi.Departement departement = incidentsApiResponse.getDepartements().get(j);

                                                                   // si une interruption globale
                                                                   for (int d = 0; d < notifications.size(); d++) {
                                                                       // A preference matches a department when its type is
                                                                       // "IncidentsApiResponse", its name equals the
                                                                       // department number and its state is 1. For example,
                                                                       // a preference with name "75" and state 1 matches
                                                                       // department num "75". State 0 never matches.
                                                                       if (notifications.get(d).get_type().equals("IncidentsApiResponse") && departement.getNum().equals(notifications.get(d).get_nom()) && notifications.get(d).get_state() == 1) {
                                                                           // The default notification sound is played directly
                                                                           // through a Ringtone, once for each matching
                                                                           // preference.
                                                                           Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                                                           Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                                                                           r.play();

                                                                           android.app.Notification.Builder builder;
                                                                           // From Android O onward, a notification builder
                                                                           // needs a channel id, so the "default" channel is
                                                                           // named here. Older versions use the constructor
                                                                           // without a channel.
                                                                           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                               builder = new android.app.Notification.Builder(getApplicationContext(), "default")
                                                                                       .setSmallIcon(R.drawable.ic_warning_black_24dp)
                                                                                       .setContentTitle("Free-reseau")
                                                                                       .setContentText("Des dslams injoignables dans le département " + departement.getNom() + "(" + departement.getNum() + ")");

                                                                           } else {
                                                                               builder = new android.app.Notification.Builder(getApplicationContext())
                                                                                       .setSmallIcon(R.drawable.ic_warning_black_24dp)
                                                                                       .setContentTitle("Free-reseau")
                                                                                       .setContentText("Des dslams injoignables dans le département " + departement.getNom() + "(" + departement.getNum() + ")");
                                                                           }
                                                                           NotificationManager mNotificationManager =
                                                                                   (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                                                           // Every department alert uses id 1. If several
                                                                           // departments match in one run, each replaces the
                                                                           // last, and only the final one stays visible.
                                                                           mNotificationManager.notify(1, builder.build());
                                                                       }
                                                                   }
                                                                   // traitement au niveau NRA s'ils existent
                                                                   if (departement.getNras() != null) {
                                                                       for (int k = 0; k < departement.getNras().size(); k++) {
                                                                           IncidentsApi.Repartiteur repartiteur = departement.getNras().get(k);
                                                                           // Reset for each repartiteur. Once a match sets it,
                                                                           // the remaining equipment of that repartiteur is
                                                                           // skipped by the check at the top of the next pass.
                                                                           boolean alreadyFound = false;
                                                                           if (repartiteur != null) {
                                                                               for (int l = 0; l < repartiteur.getEquipements().size(); l++) {
                                                                                   IncidentsApi.Equipements equipement = repartiteur.getEquipements().get(l);
                                                                                   // The flag is checked only before each equipment.
                                                                                   // The incident and preference loops of the equipment
                                                                                   // that matched still run to the end and can post
                                                                                   // again.
                                                                                   if (alreadyFound)
                                                                                       break;
                                                                                   for (int e = 0; e < equipement.getIncidents().size(); e++) {
                                                                                       IncidentsApi.Incident incident = equipement.getIncidents().get(e);
                                                                                       // An incident whose end time is null or empty counts
                                                                                       // as ongoing. Incidents that already have an end are
                                                                                       // ignored.
                                                                                       if (!(incident.getFin() != null && !incident.getFin().equals(""))) {
                                                                                           for (int f = 0; f < notifications.size(); f++) {
                                                                                               // An equipment matches when its lower-cased name
                                                                                               // starts with the lower-cased name of an active
                                                                                               // "NRA" preference. For example, preference "nra12"
                                                                                               // matches equipment "NRA12-A", but preference
                                                                                               // "NRA12-B" does not.
                                                                                               if (notifications.get(f).get_type().equals("NRA") && equipement.getNom().toLowerCase().startsWith(notifications.get(f).get_nom().toLowerCase()) && notifications.get(f).get_state() == 1) {
                                                                                                   try {
                                                                                                       Date debut = Utils.get_date_obj(incident.getDebut());
                                                                                                       // The difference in milliseconds is turned into
                                                                                                       // whole minutes. A start at 10:00 checked at 10:45
                                                                                                       // gives 2,700,000 / 1000 / 60 = 45.
                                                                                                       long diff = (new Date().getTime() - debut.getTime()) / 1000 / 60;
                                                                                                       Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                                                                                       Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                                                                                                       r.play();
                                                                                                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                                           CharSequence name = "Free-reseau";
                                                                                                           String description = "DSLAM " + equipement.getNom() + " injoignable depuis " + diff + " minutes";
                                                                                                           int importance = NotificationManager.IMPORTANCE_DEFAULT;
                                                                                                           // The channel keeps id "default", the one the
                                                                                                           // department alerts also post to. Registering it
                                                                                                           // again on each match does not add a second channel.
                                                                                                           NotificationChannel mChannel = new NotificationChannel("default", name, importance);
                                                                                                           mChannel.setDescription(description);
                                                                                                           mChannel.enableLights(false);
                                                                                                           mChannel.setVibrationPattern(new long[]{0});
                                                                                                           mChannel.enableVibration(true);
                                                                                                           mChannel.setShowBadge(true);

                                                                                                           NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                                                                                           mNotificationManager.createNotificationChannel(mChannel);

                                                                                                           NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "default")
                                                                                                                   .setSmallIcon(R.drawable.ic_warning_black_24dp)
                                                                                                                   .setContentTitle("Free-reseau")
                                                                                                                   .setContentText(description);

                                                                                                           NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
                                                                                                           // All equipment alerts share id 2, so each new one
                                                                                                           // replaces the previous one in the shade.
                                                                                                           notificationManager.notify(2, mBuilder.build());
                                                                                                       } else {
                                                                                                           NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext())
                                                                                                                   .setSmallIcon(R.drawable.ic_warning_black_24dp)
                                                                                                                   .setContentTitle("Free-reseau")
                                                                                                                   .setContentText("DSLAM " + equipement.getNom() + " injoignable depuis " + diff + " minutes");

                                                                                                           NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
                                                                                                           notificationManager.notify(2, builder.build());
                                                                                                       }
                                                                                                   } catch (Exception ex) {
                                                                                                       // An exception while parsing the start date or
                                                                                                       // posting the alert is only printed. The flag is
                                                                                                       // still set below, so the equipment counts as
                                                                                                       // handled.
                                                                                                       ex.printStackTrace();
                                                                                                   }
                                                                                                   alreadyFound = true;
                                                                                               }
                                                                                           }
                                                                                       }
                                                                                   }
                                                                               }
                                                                           }
                                                                       }
                                                                   }
                                                               }
                                                           }
                                                           // Passing false asks for no retry of this run. The
                                                           // next run comes from the Utils.scheduleJob call
                                                           // made when the job started.
                                                           jobFinished(params, false);
                                                       }
                                                   }, new Consumer<Throwable>() {
                                                       @Override
                                                       public void accept(Throwable throwable) throws Exception {
                                                           // Failures loading preferences are logged and end
                                                           // this run. Nothing is posted on it.
                                                           Log.d(TAG, "Une erreur s'est produite: " + throwable.toString());
                                                           jobFinished(params, false);
                                                       }
                                                   });
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           // Failures fetching incidents are logged and end this run.
                                           // The next scheduled run tries again.
                                           Log.d(TAG, "Une erreur s'est produite: " + throwable.toString());
                                           jobFinished(params, false);
                                       }
                                   }
                        );
                // Set right after subscribing, before any result arrives, because the work
                // continues on the schedulers after this method returns.
                started = true;
            }
        } catch (Exception e) {
            // Any exception thrown while setting up the call leaves started false, so the system
            // treats this run as complete.
            Log.d(TAG, "Une erreur s'est produite: " + e.toString());
        }

        // replanification
        Utils.scheduleJob(getApplicationContext());
        // True, once the call is made, tells the system that work continues in the asynchronous
        // subscriptions after this method returns; they call jobFinished when it is done.
        return started;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // True asks the system to reschedule the job when it is stopped before jobFinished is
        // called.
        return true;
    }
}
