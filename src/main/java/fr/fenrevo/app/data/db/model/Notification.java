package fr.fenrevo.app.data.db.model;

/**
 * A subscription: nom is a département number (type "IncidentsApiResponse") or the start of an
 * NRA's equipment names (type "NRA"); state is 1 when it is on, 0 when it is off.
 */
public class Notification {

    private long _id;
    private String _nom;
    private String _type;
    private int _state;
    private String _date;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String get_nom() {
        return _nom;
    }

    public void set_nom(String _nom) {
        this._nom = _nom;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public int get_state() {
        return _state;
    }

    public void set_state(int _state) {
        this._state = _state;
    }

    public String get_date() {
        return _date;
    }

    public void set_date(String _date) {
        this._date = _date;
    }
}
