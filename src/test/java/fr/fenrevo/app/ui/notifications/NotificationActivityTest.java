package fr.fenrevo.app.ui.notifications;

import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import fr.fenrevo.app.FenreVoApp;
import fr.fenrevo.app.R;
import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.data.db.model.Notification;

import java.util.List;

import static fr.fenrevo.app.IncidentsServerRunner.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    private NotificationActivity activity;

    private DataManager dataManager() {
        return ((FenreVoApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    private List<Notification> stored() {
        return dataManager().getNotifications().blockingFirst();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.list_notification);
    }

    private void launch() throws Exception {
        activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        waitForList(stored().size());
    }

    private void waitForList(final int rows) throws Exception {
        idleUntil(() -> list().getAdapter().getItemCount() == rows && list().getChildCount() == rows);
    }

    private void submitForm(String departement, String nra) {
        activity.findViewById(R.id.fab_addNotification).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.edt_departement)).setText(departement);
        ((EditText) activity.findViewById(R.id.edt_nra)).setText(nra);
    }

    @Test
    public void addSwitchAndRemoveASubscription() throws Exception {
        launch();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());

        submitForm("75", "par75");
        activity.findViewById(R.id.txt_ok).performClick();
        waitForList(2);
        assertNull(activity.findViewById(R.id.edt_departement));
        assertEquals("75", ((TextView) list().getChildAt(0).findViewById(R.id.txt_nom_notification)).getText().toString());
        assertEquals("par75", ((TextView) list().getChildAt(1).findViewById(R.id.txt_nom_notification)).getText().toString());
        assertEquals("IncidentsApiResponse", stored().get(0).get_type());
        assertEquals("NRA", stored().get(1).get_type());
        assertEquals(0, stored().get(0).get_state());

        ((Switch) list().getChildAt(1).findViewById(R.id.swt_notification)).setChecked(true);
        assertEquals(0, stored().get(0).get_state());
        assertEquals(1, stored().get(1).get_state());

        list().getChildAt(0).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_notification_remove));
        waitForList(1);
        assertEquals(1, stored().size());
        assertEquals("par75", ((TextView) list().getChildAt(0).findViewById(R.id.txt_nom_notification)).getText().toString());
        assertTrue(((Switch) list().getChildAt(0).findViewById(R.id.swt_notification)).isChecked());
    }

    @Test
    public void generalSwitchShowsAndStoresTheSetting() throws Exception {
        launch();
        Switch general = activity.findViewById(R.id.swt_notification_general);
        assertFalse(general.isChecked());
        general.setChecked(true);
        assertTrue(dataManager().notificationsGeneralEnabled());

        launch();
        assertTrue(((Switch) activity.findViewById(R.id.swt_notification_general)).isChecked());
    }

    @Test
    public void formSkipsAnEmptyFieldAndAnnulerSavesNothing() throws Exception {
        launch();
        submitForm("", "mrs13");
        activity.findViewById(R.id.txt_ok).performClick();
        waitForList(1);
        assertEquals(1, stored().size());
        assertEquals("mrs13", stored().get(0).get_nom());
        assertEquals("NRA", stored().get(0).get_type());

        submitForm("13", "");
        activity.findViewById(R.id.txt_annuler).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.findViewById(R.id.edt_departement));
        assertEquals(1, stored().size());
    }
}
