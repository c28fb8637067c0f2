/*
 * Wires LanguageActivity's three annotated fields to views found under the given source view and
 * routes clicks on both language buttons to onViewClicked; unbind undoes all of it. The
 * single-argument constructor uses the window's decor view as the source, so it must run after the
 * content view is set. Each button view is also kept in its own field so that unbind can detach
 * its listener, and unbind may run only once.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class LanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LanguageActivity target;

  private View view7f080103;

  private View view7f08011e;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted field name goes into the
    // message.
    target.myTeacherLogoIv = Utils.findRequiredViewAsType(source, R.id.my_teacher_logo_iv, "field 'myTeacherLogoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.english_btn, "field 'englishBtn' and method 'onViewClicked'");
    target.englishBtn = Utils.castView(view, R.id.english_btn, "field 'englishBtn'", Button.class);
    view7f080103 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.french_btn, "field 'frenchBtn' and method 'onViewClicked'");
    target.frenchBtn = Utils.castView(view, R.id.french_btn, "field 'frenchBtn'", Button.class);
    view7f08011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTeacherLogoIv = null;
    target.englishBtn = null;
    target.frenchBtn = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f080103.setOnClickListener(null);
    view7f080103 = null;
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
