/*
 * Gives a ListIncidentsAdapter.IncidentViewHolder its grid, town and NRA/NRO text views, found in
 * the child row view, and nulls those fields again when unbind is called, following ButterKnife's
 * Unbinder contract.
 */
package fr.fenrevo.app.ui.incident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.fenrevo.app.R;

public class ListIncidentsAdapter$IncidentViewHolder_ViewBinding implements Unbinder {
  private ListIncidentsAdapter.IncidentViewHolder target;

  @UiThread
  public ListIncidentsAdapter$IncidentViewHolder_ViewBinding(
      ListIncidentsAdapter.IncidentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the row layout lacks the id or holds a view of another
    // type, so the layout and these fields must change together.
    target.gdvIncident = Utils.findRequiredViewAsType(source, R.id.gdv_incident, "field 'gdvIncident'", GridView.class);
    target.txtVille = Utils.findRequiredViewAsType(source, R.id.txt_ville, "field 'txtVille'", TextView.class);
    target.txtNraNro = Utils.findRequiredViewAsType(source, R.id.txt_nra_nro, "field 'txtNraNro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListIncidentsAdapter.IncidentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdvIncident = null;
    target.txtVille = null;
    target.txtNraNro = null;
  }
}
