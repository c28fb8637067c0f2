/*
 * Binds ValidationActivity's code field and its resend and validate buttons by id. Clicks on
 * either button go through a debouncing listener to the same onViewClicked method; unbind clears
 * the fields and listeners and then the base bindings.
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

public class ValidationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ValidationActivity target;

  private View resendCodeBtnClickView;

  private View validateBtnClickView;

  @UiThread
  public ValidationActivity_ViewBinding(ValidationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidationActivity_ViewBinding(final ValidationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired calls fail with the quoted description if the id is missing from the layout
    // or belongs to another view type.
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.resend_code_btn, "field 'resendCodeBtn' and method 'onViewClicked'");
    target.resendCodeBtn = Utils.castView(view, R.id.resend_code_btn, "field 'resendCodeBtn'", Button.class);
    resendCodeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach the same method, so the activity tells them apart by the view it is
        // passed.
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
    ValidationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a repeated unbind hits the check above; the activity fields are
    // nulled so the activity no longer holds the views.
    this.target = null;

    target.codeEt = null;
    target.resendCodeBtn = null;
    target.validateBtn = null;

    resendCodeBtnClickView.setOnClickListener(null);
    resendCodeBtnClickView = null;
    validateBtnClickView.setOnClickListener(null);
    validateBtnClickView = null;

    super.unbind();
  }
}
