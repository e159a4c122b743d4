/*
 * Screen that lists the stored notifications, with a global on/off switch and a button to add a
 * new notification. onCreate injects, binds views and attaches the presenter before setUp. setUp
 * wires the injected adapter and layout manager, sets the global switch from the presenter and
 * asks the presenter to load the list, which arrives later through updateNotifications. Tapping a
 * row opens a popup whose remove item deletes that entry and reloads the list. Flipping a row's
 * switch writes the new state back through the presenter.
 */
package fr.fenrevo.app.ui.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import fr.fenrevo.app.R;
import fr.fenrevo.app.data.db.model.Notification;
import fr.fenrevo.app.ui.base.BaseActivity;
import fr.fenrevo.app.ui.notifications.manage.ManageNotifFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity des notifications.
 */

public class NotificationActivity extends BaseActivity
        implements NotificationMvpView,
                ListNotificationAdapter.Callback{

    private static final String TAG = "NotificationActivity";

    @Inject
    NotificationMvpPresenter<NotificationMvpView> mPresenter;

    @Inject
    ListNotificationAdapter mListNotificationAdapter;

    @Inject
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.toolbar)                  Toolbar        mToolbar;
    @BindView(R.id.swt_notification_general) Switch         swtNotificationGeneral;
    @BindView(R.id.list_notification)        RecyclerView   listViewNotification;
    @BindView(R.id.fab_addNotification)      FloatingActionButton   fabAddNotification;


    public static Intent getStartIntent(Context context){
        return new Intent(context, NotificationActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Injection must come before binding: the bound listeners and setUp both use mPresenter
        // and the adapter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attaching before setUp matters because the presenter delivers the load result only while
        // a view is attached.
        mPresenter.onAttach(this);

        setUp();
    }


    @Override
    protected void setUp(){
        setSupportActionBar(mToolbar);
        listViewNotification.setLayoutManager(mLayoutManager);
        listViewNotification.setAdapter(mListNotificationAdapter);
        mListNotificationAdapter.setCallback(this);

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // If the stored value differs from the switch's state in the layout, setChecked fires
        // onClickGeneralSwitch, which writes that same value back through the presenter.
        swtNotificationGeneral.setChecked( mPresenter.notificationsGeneralEnabled() );

        // Hidden by updateNotifications(), or by the presenter when the load fails.
        showLoading();
        mPresenter.onViewPrepared();

    }

    @Override
    protected void onDestroy() {
        // Detaching first means a load still in flight skips its update instead of reaching this
        // destroyed screen.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     *  cette méthode est appelée par le presenter, c'est donc elle qui gère l'affichage des notifications
     * @param notificationsList liste des notifications à afficher
     */
    @Override
    public void updateNotifications(List<Notification> notificationsList) {
        hideLoading();
        mListNotificationAdapter.addItem(notificationsList);
    }

    /**
     * Permet d'actualiser les informations
     */
    public void refreshNotifications(){
        mPresenter.onViewPrepared();
    }

    @OnClick(R.id.fab_addNotification)
    public void onClickFabNotification(){
        ManageNotifFragment f = new ManageNotifFragment();
        // The fragment is added into the fragment_manage_notification container on top of the
        // list, not in place of it, and the back-stack entry lets Back remove it.
        getSupportFragmentManager().beginTransaction().addToBackStack("manage_notification_fragment")
                                        .add(R.id.fragment_manage_notification, f, "manage_notification_fragment")
                                        .show(f).commit();
    }

    @Override
    public void onClick(final Notification notif , View v) {
        PopupMenu menu = new PopupMenu(this, v);
        // listener de navigation
        menu.inflate(R.menu.listview_notification);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    // Removal and reload are issued one after the other; the reloaded list comes
                    // back later through updateNotifications and replaces every row.
                    case R.id.action_notification_remove:
                        //supprimer de la BDD
                        mPresenter.removeNotification(notif);
                        //recharger la liste des notifications
                        mPresenter.onViewPrepared();
                        return true;
                    default:
                        return false;
                }
            }
        });
        menu.show();
    }

    @Override
    public void onClickSwitch(Notification n, Switch s) {
        // Checked maps to state 1 and unchecked to 0. The adapter forwards only changes from the
        // stored state, so stored 0 turned on becomes 1 here. n is the object held in the
        // adapter's list, so later rebinds and comparisons see the new value.
        if(s.isChecked())
            n.set_state(1);
        else
            n.set_state(0);

        //appel a la couche data pour mettre a jour en bdd
        mPresenter.changeNotification(n);
    }

    // listener pour le changement d'etat du bouton de notification général
    @OnCheckedChanged(R.id.swt_notification_general)
    void onClickGeneralSwitch(Switch sw){
        // This fires for setChecked calls made in code as well as for user taps.
        mPresenter.changeGeneralNotification(sw.isChecked());
    }

}
