/*
 * Binds a ListIncidentsAdapter.DepartementViewHolder to the views of its row through ButterKnife's
 * Unbinder contract. The constructor fills the holder's title and arrow fields from the row view,
 * and unbind clears them again.
 */
package fr.fenrevo.app.ui.incident;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.fenrevo.app.R;

public class ListIncidentsAdapter$DepartementViewHolder_ViewBinding implements Unbinder {
  private ListIncidentsAdapter.DepartementViewHolder target;

  @UiThread
  public ListIncidentsAdapter$DepartementViewHolder_ViewBinding(
      ListIncidentsAdapter.DepartementViewHolder target, View source) {
    this.target = target;

    target.txtDepartement = Utils.findRequiredViewAsType(source, R.id.txt_departement, "field 'txtDepartement'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListIncidentsAdapter.DepartementViewHolder target = this.target;
    // unbind may run only once: a cleared target field marks a finished unbind, so a second call
    // throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDepartement = null;
    target.arrow = null;
  }
}
