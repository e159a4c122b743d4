/*
 * Shows a form with a department field and an NRA field, and turns each filled field into a stored
 * Notification when OK is pressed. onCreateView injects the presenter, binds the views and
 * attaches the presenter as its view. The OK handler passes each notification to the presenter,
 * asks the host NotificationActivity to refresh, and then removes this fragment.
 */
package fr.fenrevo.app.ui.notifications.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.fenrevo.app.R;
import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.di.component.ActivityComponent;
import fr.fenrevo.app.ui.base.BaseFragment;
import fr.fenrevo.app.ui.notifications.NotificationActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ManageNotifFragment extends BaseFragment implements ManageNotifMvpView  {
    private static final String TAG = "ManageNotifFragment";

    /**
     * Uses the same pattern that Utils.get_date_obj and Utils.isWhitinSevenDays parse, so stored
     * dates can be read back by those helpers.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.FRANCE);

    @Inject
    ManageNotifMvpPresenter<ManageNotifMvpView> mPresenter;

    @Inject
    LinearLayoutManager mLayoutManager;


    @BindView(R.id.edt_departement)
    EditText edtDepartement;

    @BindView(R.id.edt_nra)
    EditText edtNra;



    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_notification, container, false);

        ActivityComponent component = getActivityComponent();
        // Injection, binding and presenter attachment all depend on this branch. Without a
        // component, mPresenter and both EditTexts stay null, and setUp and the click handlers
        // assume they are set.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attaching must come after inject, because mPresenter is null until component.inject
            // has run.
            mPresenter.onAttach(ManageNotifFragment.this);
        }


        return view;
    }

    @Override
    protected void setUp(View view) {
        mPresenter.onViewPrepared();
    }

    @OnClick(R.id.txt_annuler)
    public void onClickAnnuler(TextView t) {
        // Cancel stores nothing and requests no refresh; it only drops the fragment.
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @OnClick(R.id.txt_ok)
    public void onClickOk(TextView t) {

        // Each field is handled on its own, so filling both stores two notifications, one of type
        // "IncidentsApiResponse" and one of type "NRA". The text is not trimmed, so a field
        // holding only a space still counts as filled.
        if(!edtDepartement.getText().toString().equals("")) {
            Notification notification = new Notification();
            notification.set_date(sdf.format(new Date()));
            // Every notification created here starts in state 0.
            notification.set_state(0);
            notification.set_nom(edtDepartement.getText().toString());
            notification.set_type("IncidentsApiResponse");
            mPresenter.onClickOk(notification);
        }

        if(!edtNra.getText().toString().equals("")){
            Notification notification = new Notification();
            notification.set_date(sdf.format(new Date()));
            notification.set_state(0);
            notification.set_nom(edtNra.getText().toString());
            notification.set_type("NRA");
            mPresenter.onClickOk(notification);
        }
        ((NotificationActivity) getActivity()).refreshNotifications();
        getFragmentManager().beginTransaction().remove(this).commit();
    }


}
