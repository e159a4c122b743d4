/*
 * Wires one notification row's views to its ViewHolder. The constructor looks up the name text and
 * the switch into the holder's fields, sends the switch's checked-change events to onClickSwitch
 * and sends clicks on the row layout to onClick. It keeps the two views that carry listeners so
 * unbind can detach them later. unbind clears everything once, and a second call throws
 * IllegalStateException.
 */
package fr.fenrevo.app.ui.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.fenrevo.app.R;

public class ListNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListNotificationAdapter.ViewHolder target;

  private View view2131230918;

  private View view2131230840;

  @UiThread
  public ListNotificationAdapter$ViewHolder_ViewBinding(final ListNotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtNomNotification = Utils.findRequiredViewAsType(source, R.id.txt_nom_notification, "field 'txtNomNotification'", TextView.class);
    // The switch is found once as a plain View and stored both in the holder field and in
    // view2131230918, because unbind needs the same reference to remove its listener.
    view = Utils.findRequiredView(source, R.id.swt_notification, "field 'swtNotification' and method 'onClickSwitch'");
    target.swtNotification = Utils.castView(view, R.id.swt_notification, "field 'swtNotification'", Switch.class);
    view2131230918 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // The new checked value p1 is dropped; onClickSwitch reads the state back from the
          // switch itself.
          target.onClickSwitch(Utils.castParam(p0, "onCheckedChanged", 0, "onClickSwitch", 0));
        }
      });
    view = Utils.findRequiredView(source, R.id.lyt_list_notification, "method 'onClick'");
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListNotificationAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields is what makes a repeated unbind fail at this check
    // instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNomNotification = null;
    target.swtNotification = null;

    ((CompoundButton) view2131230918).setOnCheckedChangeListener(null);
    view2131230918 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
