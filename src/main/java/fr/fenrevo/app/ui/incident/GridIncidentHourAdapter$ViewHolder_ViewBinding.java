package fr.fenrevo.app.ui.incident;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.fenrevo.app.R;

/**
 * Binds GridIncidentHourAdapter.ViewHolder's layout field to its row view and clears it again. The
 * constructor looks up lyt_incident_hour and fails if the view is missing or is not a
 * LinearLayout. unbind nulls the field, and a second call throws because target is already null.
 */
public final class GridIncidentHourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridIncidentHourAdapter.ViewHolder target;

  @UiThread
  public GridIncidentHourAdapter$ViewHolder_ViewBinding(GridIncidentHourAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lytIncidentHour = Utils.findRequiredViewAsType(source, R.id.lyt_incident_hour, "field 'lytIncidentHour'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GridIncidentHourAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytIncidentHour = null;
  }
}
