package fr.fenrevo.app.data.network.model;

import java.util.List;

/**
 * The JSON of the incidents call: départements, their NRAs (répartiteurs), the NRAs' equipment and
 * the equipment's incidents.
 */
public class IncidentsApi {

    public static class IncidentsApiResponse {
        private List<Departement> departements;

        public List<Departement> getDepartements() {
            return departements;
        }
    }

    public static class Departement {
        private String num;
        private String nom;
        private List<Repartiteur> nras;

        public String getNum() {
            return num;
        }

        public String getNom() {
            return nom;
        }

        /**
         * An NRA is a répartiteur: the same list as getRepartiteurs().
         */
        public List<Repartiteur> getNras() {
            return nras;
        }

        public List<Repartiteur> getRepartiteurs() {
            return nras;
        }
    }

    public static class Repartiteur {
        private String nom;
        private String ville;
        private List<Equipements> equipements;

        public String getNom() {
            return nom;
        }

        public String getVille() {
            return ville;
        }

        public List<Equipements> getEquipements() {
            return equipements;
        }
    }

    public static class Equipements {
        private String nom;
        private List<Incident> incidents;

        public String getNom() {
            return nom;
        }

        public List<Incident> getIncidents() {
            return incidents;
        }
    }

    /**
     * debut and fin as "yyyy-MM-dd HH:mm:ss"; fin is null or empty while the incident is open.
     */
    public static class Incident {
        private String debut;
        private String fin;

        public String getDebut() {
            return debut;
        }

        public String getFin() {
            return fin;
        }
    }
}
