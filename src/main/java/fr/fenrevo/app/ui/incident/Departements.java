package fr.fenrevo.app.ui.incident;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import fr.fenrevo.app.data.model.Incidents;

import java.util.List;

/**
 * Expandable list group with a title and a list of Incidents as its children, both passed
 * unchanged to ExpandableGroup.
 */
public class Departements extends ExpandableGroup<Incidents> {

    public Departements(String title, List<Incidents> items) {
        super(title, items);
    }
}
