/*
 * Binds ValidateForgotPasswordActivity's three text fields and two buttons to the layout views,
 * and sends clicks on both buttons to the activity's onViewClicked. The constructor stores each
 * button's view so unbind can detach its listener later. unbind clears the activity's fields and
 * listeners before handing over to the base binding, and it refuses a second call.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class ValidateForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ValidateForgotPasswordActivity target;

  private View resendCodeBtnClickView;

  private View validateBtnClickView;

  @UiThread
  public ValidateForgotPasswordActivity_ViewBinding(ValidateForgotPasswordActivity target) {
    // The decor view is the search root, so the layout must be in place before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateForgotPasswordActivity_ViewBinding(final ValidateForgotPasswordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if any required id is missing under source or holds a view of another class.
    target.oldPaswordEt = Utils.findRequiredViewAsType(source, R.id.old_pasword_et, "field 'oldPaswordEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'newPasswordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resend_code_btn, "field 'resendCodeBtn' and method 'onViewClicked'");
    target.resendCodeBtn = Utils.castView(view, R.id.resend_code_btn, "field 'resendCodeBtn'", Button.class);
    resendCodeBtnClickView = view;
    // Clicks are debounced and then forwarded with the clicked view; onViewClicked switches on
    // that view's id to choose resend or validate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.validate_btn, "field 'validateBtn' and method 'onViewClicked'");
    target.validateBtn = Utils.castView(view, R.id.validate_btn, "field 'validateBtn'", Button.class);
    validateBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ValidateForgotPasswordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPaswordEt = null;
    target.newPasswordEt = null;
    target.confirmPasswordEt = null;
    target.resendCodeBtn = null;
    target.validateBtn = null;

    // Removing the listeners drops their captured reference to the activity.
    resendCodeBtnClickView.setOnClickListener(null);
    resendCodeBtnClickView = null;
    validateBtnClickView.setOnClickListener(null);
    validateBtnClickView = null;

    super.unbind();
  }
}
