/*
 * Finds the toolbar, incident list and ad view of IncidentDetailActivity and stores them in its
 * fields, then clears them on unbind; the activity passes the result of ButterKnife.bind to
 * setUnBinder.
 */
package fr.fenrevo.app.ui.incident.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import fr.fenrevo.app.R;

public class IncidentDetailActivity_ViewBinding implements Unbinder {
  private IncidentDetailActivity target;

  @UiThread
  public IncidentDetailActivity_ViewBinding(IncidentDetailActivity target) {
    // With no root view given, lookups start from the window's decor view, so setContentView must
    // already have run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncidentDetailActivity_ViewBinding(IncidentDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.listIncidents = Utils.findRequiredViewAsType(source, R.id.list_incidents, "field 'listIncidents'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncidentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.listIncidents = null;
    target.mAdView = null;
  }
}
