/*
 * Binds NotificationActivity's views. The toolbar, the global switch, the list and the add button
 * are stored in the activity's fields. The switch's checked-change events go to
 * onClickGeneralSwitch and the button's clicks go to onClickFabNotification. The two views that
 * carry listeners are kept in view2131230919 and view2131230803, so unbind can detach their
 * listeners and clear every field. unbind works once, and a second call throws
 * IllegalStateException.
 */
package fr.fenrevo.app.ui.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.fenrevo.app.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View view2131230919;

  private View view2131230803;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The one-argument form searches the whole window, so it finds the views only after
    // setContentView has placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, the lookup throws and the exception message names the
    // field that could not be bound.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.swt_notification_general, "field 'swtNotificationGeneral' and method 'onClickGeneralSwitch'");
    target.swtNotificationGeneral = Utils.castView(view, R.id.swt_notification_general, "field 'swtNotificationGeneral'", Switch.class);
    view2131230919 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // This listener also runs when code calls setChecked, not only when the user taps the
          // switch.
          target.onClickGeneralSwitch(Utils.castParam(p0, "onCheckedChanged", 0, "onClickGeneralSwitch", 0));
        }
      });
    target.listViewNotification = Utils.findRequiredViewAsType(source, R.id.list_notification, "field 'listViewNotification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_addNotification, "field 'fabAddNotification' and method 'onClickFabNotification'");
    target.fabAddNotification = Utils.castView(view, R.id.fab_addNotification, "field 'fabAddNotification'", FloatingActionButton.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.swtNotificationGeneral = null;
    target.listViewNotification = null;
    target.fabAddNotification = null;

    ((CompoundButton) view2131230919).setOnCheckedChangeListener(null);
    view2131230919 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
  }
}
