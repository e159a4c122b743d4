/*
 * Loads today's incidents for the detail screen. onViewPrepared asks the DataManager for that
 * date's incidents on the io scheduler, delivers the result on the ui scheduler and passes it to
 * the attached view. Failures go to the view's onError with the exception message. The
 * subscription is kept in the CompositeDisposable supplied through BasePresenter.
 */
package fr.fenrevo.app.ui.incident.detail;

import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.data.network.model.IncidentsApi;
import fr.fenrevo.app.ui.base.BasePresenter;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class IncidentDetailPresenter<V extends IncidentDetailMvpView> extends BasePresenter<V>
        implements IncidentDetailMvpPresenter<V> {

    private static final String TAG = "IncidentPresenter";

    @Inject
    public IncidentDetailPresenter(DataManager dataManager, SchedulerProvider provider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, provider, compositeDisposable);
    }

    @Override
    public void onViewPrepared() {

        // Requests today's incidents, formatted as year-month-day with dashes and Western digits in
        // the device's default time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        getCompositeDisposable().add(getDataManager()
                .doServerGetIncidentsApiCall(date)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<IncidentsApi.IncidentsApiResponse>() {
                    @Override
                    public void accept(IncidentsApi.IncidentsApiResponse response) throws Exception {
                        // A null or empty département list leaves the view untouched, so whatever
                        // it showed before stays on screen and no error is reported.
                        if (response.getDepartements() != null && response.getDepartements().size() > 0)
                            getMvpView().updateIncidents(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message is shown, so a Throwable without one passes null.
                        getMvpView().onError(throwable.getMessage());
                    }
                }));

    }

}
