/*
 * Connects a ManageNotifFragment to its inflated layout and later disconnects it. The constructor
 * looks up both EditTexts and the cancel and OK views under the given root, keeps the clickable
 * views, and installs debounced listeners that call onClickAnnuler and onClickOk. unbind undoes
 * each of these steps and may run only once.
 */
package fr.fenrevo.app.ui.notifications.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.fenrevo.app.R;

public class ManageNotifFragment_ViewBinding implements Unbinder {
  private ManageNotifFragment target;

  private View view2131230943;

  private View view2131230954;

  @UiThread
  public ManageNotifFragment_ViewBinding(final ManageNotifFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must contain all four views.
    target.edtDepartement = Utils.findRequiredViewAsType(source, R.id.edt_departement, "field 'edtDepartement'", EditText.class);
    target.edtNra = Utils.findRequiredViewAsType(source, R.id.edt_nra, "field 'edtNra'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_annuler, "method 'onClickAnnuler'");
    // The view is stored so that unbind can detach its listener later.
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnnuler(Utils.<TextView>castParam(p0, "doClick", 0, "onClickAnnuler", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickOk'");
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk(Utils.<TextView>castParam(p0, "doClick", 0, "onClickOk", 0));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageNotifFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDepartement = null;
    target.edtNra = null;

    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
  }
}
