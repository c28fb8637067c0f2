/*
 * Wires ForgotPasswordActivity to its layout for ButterKnife. The constructor looks up the mobile
 * field and the send button by id, stores them in the activity's fields and routes button clicks
 * to onViewClicked; unbind undoes all of it.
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

public class ForgotPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotPasswordActivity target;

  private View sendCodeBtnClickView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no root given, the window's decor view is searched, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onViewClicked'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'sendCodeBtn'", Button.class);
    sendCodeBtnClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // it, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEt = null;
    target.sendCodeBtn = null;

    sendCodeBtnClickView.setOnClickListener(null);
    sendCodeBtnClickView = null;

    super.unbind();
  }
}
