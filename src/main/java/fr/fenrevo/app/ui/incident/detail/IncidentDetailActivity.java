/*
 * Screen that lists today's incidents grouped by département, with a banner ad above or below the
 * list. onCreate inflates the layout, lets Dagger inject the presenter and layout manager, binds
 * the views, attaches the presenter and then calls setUp, which loads the ad and asks the
 * presenter for data. The presenter answers through updateIncidents on the UI thread. That method
 * turns the API response into Departements of Incidents, computes a value for each hour of the day
 * for every NRA, and installs a new ListIncidentsAdapter.
 */
package fr.fenrevo.app.ui.incident.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import fr.fenrevo.app.R;
import fr.fenrevo.app.data.model.Incidents;
import fr.fenrevo.app.data.network.model.IncidentsApi;
import fr.fenrevo.app.ui.base.BaseActivity;
import fr.fenrevo.app.ui.incident.Departements;
import fr.fenrevo.app.ui.incident.ListIncidentsAdapter;
import fr.fenrevo.app.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class IncidentDetailActivity extends BaseActivity implements IncidentDetailMvpView {

    private static final String TAG = "IncidentDetailActivity";

    String choosenDate;

    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    IncidentDetailMvpPresenter<IncidentDetailMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.list_incidents)
    RecyclerView listIncidents;

    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * The date travels as a String extra under the key "choosenDate", which onCreate reads back.
     */
    public static Intent getStartIntent(Context context, String choosenDate) {
        Intent intent = new Intent(context, IncidentDetailActivity.class);
        intent.putExtra("choosenDate", choosenDate);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_detail);
        // Injection must come before onAttach and setUp, which use mPresenter and mLayoutManager;
        // both fields stay null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        choosenDate = (String)getIntent().getSerializableExtra("choosenDate");
        setUp();
    }

    @Override
    protected void setUp() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // The layout manager is set before the presenter is asked for data, so the adapter
        // installed later has a layout manager to lay out its rows.
        listIncidents.setLayoutManager(mLayoutManager);
        mPresenter.onViewPrepared();
    }

    @Override
    protected void onDestroy() {
        // Detaching first lets the presenter drop its view before super tears the activity down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updateIncidents(IncidentsApi.IncidentsApiResponse response) {
        // Each département becomes one group titled "name (num)" and holds one Incidents per
        // repartiteur; each update replaces the whole adapter.
        List<Departements> departements = new ArrayList<>();
        for (IncidentsApi.Departement departement : response.getDepartements()) {
            List<Incidents> nras = new ArrayList<>();
            for (IncidentsApi.Repartiteur repartiteur : departement.getRepartiteurs()) {
                nras.add(new Incidents(repartiteur.getNom(), repartiteur.getVille(), getHourValues(repartiteur)));
            }
            departements.add(new Departements(departement.getNom() + " (" + departement.getNum() + ")", nras));
        }
        listIncidents.setAdapter(new ListIncidentsAdapter(departements));
    }

    /**
     * One value an hour of today: 2 where an incident of one of the NRA's equipment was open during
     * that hour, 1 for an hour gone by without one, 0 for an hour still to come.
     */
    private Integer[] getHourValues(IncidentsApi.Repartiteur repartiteur) {
        long now = System.currentTimeMillis();
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.HOUR_OF_DAY, 0);
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        Integer[] values = new Integer[24];
        // Walks the 24 hours from local midnight. start is the hour's first millisecond, and after
        // the add, hour holds the next hour's start. An incident marks an hour when it overlaps
        // it. For example, with now at 14:30 and an open incident from 13:10, hours 13 and 14 get
        // 2, hour 12 gets 1, and hour 15 gets 0 because it begins after now.
        for (int h = 0; h < 24; h++) {
            long start = hour.getTimeInMillis();
            hour.add(Calendar.HOUR_OF_DAY, 1);
            values[h] = start > now ? 0 : 1;
            for (IncidentsApi.Equipements equipement : repartiteur.getEquipements()) {
                for (IncidentsApi.Incident incident : equipement.getIncidents()) {
                    long debut = Utils.get_date_obj(incident.getDebut()).getTime();
                    // an incident still open lasts until now
                    long fin = incident.getFin() == null || incident.getFin().equals("") ? now : Utils.get_date_obj(incident.getFin()).getTime();
                    if (start <= now && debut < hour.getTimeInMillis() && fin > start) {
                        values[h] = 2;
                    }
                }
            }
        }
        return values;
    }
}
