package fr.fenrevo.app.data.model;

/**
 * A row of the incidents screen: an NRA, its town and one value an hour of the day (0 no data yet,
 * 1 no incident, 2 an incident).
 */
public class Incidents {

    private final String name;
    private final String ville;
    private final Integer[] array;

    public Incidents(String name, String ville, Integer[] array) {
        this.name = name;
        this.ville = ville;
        this.array = array;
    }

    public String getName() {
        return name;
    }

    public String getVille() {
        return ville;
    }

    public Integer[] getArray() {
        return array;
    }
}
