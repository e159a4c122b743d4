/*
 * Tests the DataManager from the app's Dagger component. One test checks that the general
 * notifications setting starts off and survives into a freshly built component. The other checks
 * that the incidents call returns, for a given day, the incidents from the local server that touch
 * that day.
 */
package fr.fenrevo.app.data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.fenrevo.app.FenreVoApp;
import fr.fenrevo.app.data.network.model.IncidentsApi;
import fr.fenrevo.app.di.component.DaggerApplicationComponent;
import fr.fenrevo.app.di.module.ApplicationModule;

import static fr.fenrevo.app.IncidentsServerRunner.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppDataManagerTest {

    /**
     * Robolectric creates a new application for each test, so stored settings start empty.
     */
    private final FenreVoApp app = (FenreVoApp) RuntimeEnvironment.getApplication();

    @Test
    public void generalSettingIsOffUntilSetAndOutlivesARestart() {
        assertFalse(app.getComponent().getDataManager().notificationsGeneralEnabled());
        app.getComponent().getDataManager().setGeneralNotificationsEnabled(true);

        // A new component over the same app builds a new DataManager, so the true it reads must
        // come from storage.
        DataManager restarted = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(app)).build().getDataManager();
        assertTrue(restarted.notificationsGeneralEnabled());
    }

    @Test
    public void incidentsCallAnswersForTheDayAskedFor() throws Exception {
        // The first incident runs from 22:00 the day before to 01:30, and the second starts at
        // 08:00 with no end. The asked day returns both, the day before only the first, and two
        // days before nothing.
        serve("2B;Haute-Corse;BAS2B;Bastia;bas2b-dslam01;2026-03-02 22:00:00;2026-03-03 01:30:00",
                "2B;Haute-Corse;BAS2B;Bastia;bas2b-dslam02;2026-03-03 08:00:00;");
        DataManager dataManager = app.getComponent().getDataManager();

        IncidentsApi.Departement departement = dataManager.doServerGetIncidentsApiCall("2026-03-03")
                .blockingFirst().getDepartements().get(0);
        assertEquals("2B", departement.getNum());
        assertEquals("Haute-Corse", departement.getNom());
        IncidentsApi.Repartiteur nra = departement.getRepartiteurs().get(0);
        assertEquals("Bastia", nra.getVille());
        assertEquals(2, nra.getEquipements().size());
        assertEquals("2026-03-02 22:00:00", nra.getEquipements().get(0).getIncidents().get(0).getDebut());
        // An incident with no end comes back with an empty end, not null.
        assertEquals("", nra.getEquipements().get(1).getIncidents().get(0).getFin());

        assertEquals(1, dataManager.doServerGetIncidentsApiCall("2026-03-02")
                .blockingFirst().getDepartements().get(0).getNras().get(0).getEquipements().size());
        assertEquals(0, dataManager.doServerGetIncidentsApiCall("2026-03-01")
                .blockingFirst().getDepartements().size());
    }
}
