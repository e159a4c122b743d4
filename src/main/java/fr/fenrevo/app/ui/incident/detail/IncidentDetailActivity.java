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
import fr.fenrevo.app.data.network.model.IncidentsApi;
import fr.fenrevo.app.ui.base.BaseActivity;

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
     * The date travels as a String extra under "choosenDate", and onCreate reads the same key, so
     * both must change together.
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
        // Injection has to come before onAttach and setUp, since mPresenter and mLayoutManager
        // stay null until then. Binding must also precede setUp, which uses mAdView and
        // listIncidents.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The cast holds because a String was put. The value is null if the activity was started
        // without the extra.
        choosenDate = (String)getIntent().getSerializableExtra("choosenDate");
        setUp();
    }

    @Override
    protected void setUp() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        listIncidents.setLayoutManager(mLayoutManager);
        // Called last, so the presenter's request starts only after the list has its layout
        // manager.
        mPresenter.onViewPrepared();
    }

    @Override
    public void updateIncidents(IncidentsApi.IncidentsApiResponse response) {

    }
}
