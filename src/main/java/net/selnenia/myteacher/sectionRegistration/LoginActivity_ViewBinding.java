/*
 * Fills LoginActivity's seven annotated view fields from the given source view and routes clicks
 * on the forgot-password text, the login button and the register button to onViewClicked. The
 * single-argument constructor searches the window's decor view, so the content view must already
 * be set. The three clickable views are kept in their own fields. This lets unbind clear every
 * target field, remove those listeners, and then hand off to the base binding.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind has run; this is checked to stop a second unbind.
   */
  private LoginActivity target;

  private View view7f08011b;

  private View view7f080171;

  private View view7f0801e6;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.rememberMeCb = Utils.findRequiredViewAsType(source, R.id.remember_me_cb, "field 'rememberMeCb'", CheckBox.class);
    // findRequiredView with castView is used where the view also needs a listener, so the plain
    // View can be kept for unbind. Fields with no click use findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.forgot_password_tv, "field 'forgotPasswordTv' and method 'onViewClicked'");
    target.forgotPasswordTv = Utils.castView(view, R.id.forgot_password_tv, "field 'forgotPasswordTv'", TextView.class);
    view7f08011b = view;
    // The debounced listener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view7f0801e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_login has no click handler, so it is only looked up and assigned.
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first, so the activity holds no bound views after unbind.
    target.mobileEt = null;
    target.passwordEt = null;
    target.rememberMeCb = null;
    target.forgotPasswordTv = null;
    target.loginBtn = null;
    target.registerBtn = null;
    target.tv_login = null;

    // Each anonymous listener captured the activity, so detaching it drops that reference from the
    // view.
    view7f08011b.setOnClickListener(null);
    view7f08011b = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;

    super.unbind();
  }
}
