/*
 * Binds the student profile preview screen's views to fields of its activity by id, and sends
 * clicks on the location row to the activity's onViewClicked. The constructor fills the target's
 * fields from a root view and keeps the location row so that unbind can detach its listener.
 * unbind clears the same fields, can run only once, and then hands over to the base binding. The
 * activity can use these fields only after binding, and they are null again after unbind.
 */
package net.selnenia.myteacher.profiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class StudentProfilePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private StudentProfilePreviewActivity target;

  /**
   * The location row is bound only for its click and has no field on the activity, so it is held
   * here for unbind to remove the listener.
   */
  private View locationLayoutView;

  @UiThread
  public StudentProfilePreviewActivity_ViewBinding(StudentProfilePreviewActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentProfilePreviewActivity_ViewBinding(final StudentProfilePreviewActivity target, View source) {
    // The base class's bindings are made first, against the same root view.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once with the quoted description if the id is missing from the layout
    // or the view is not of the given type.
    target.teacherLayout1 = Utils.findRequiredViewAsType(source, R.id.teacher_layout1, "field 'teacherLayout1'", LinearLayout.class);
    target.teacherLayout2 = Utils.findRequiredViewAsType(source, R.id.teacher_layout2, "field 'teacherLayout2'", LinearLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.professionTv = Utils.findRequiredViewAsType(source, R.id.profession_tv, "field 'professionTv'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.phonenTv = Utils.findRequiredViewAsType(source, R.id.phonen_tv, "field 'phonenTv'", TextView.class);
    target.educationTv = Utils.findRequiredViewAsType(source, R.id.education_tv, "field 'educationTv'", TextView.class);
    target.workExperienceTv = Utils.findRequiredViewAsType(source, R.id.work_experience_tv, "field 'workExperienceTv'", TextView.class);
    target.curriculumTv = Utils.findRequiredViewAsType(source, R.id.curriculum_tv, "field 'curriculumTv'", TextView.class);
    target.creditCardLayout = Utils.findRequiredViewAsType(source, R.id.creditCardLin, "field 'creditCardLayout'", LinearLayout.class);
    target.cardHolderNameTV = Utils.findRequiredViewAsType(source, R.id.cardHolderNameTxt, "field 'cardHolderNameTV'", TextView.class);
    target.cardNumberTV = Utils.findRequiredViewAsType(source, R.id.cardNumberTxt, "field 'cardNumberTV'", TextView.class);
    target.cardExpiryTV = Utils.findRequiredViewAsType(source, R.id.cardExpiryTxt, "field 'cardExpiryTV'", TextView.class);
    target.deleteCard = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'onViewClicked'");
    locationLayoutView = view;
    // The debouncing listener ignores repeat clicks that come before its posted re-enable runs on
    // the main thread, and it passes on the clicked view so onViewClicked can tell ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StudentProfilePreviewActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherLayout1 = null;
    target.teacherLayout2 = null;
    target.userImage = null;
    target.nameTv = null;
    target.priceTv = null;
    target.descriptionTv = null;
    target.professionTv = null;
    target.emailTv = null;
    target.dateTv = null;
    target.locationTv = null;
    target.phonenTv = null;
    target.educationTv = null;
    target.workExperienceTv = null;
    target.curriculumTv = null;
    target.creditCardLayout = null;
    target.cardHolderNameTV = null;
    target.cardNumberTV = null;
    target.cardExpiryTV = null;
    target.deleteCard = null;

    // Removing the listener drops the anonymous listener's hold on the activity, and the view
    // reference is dropped next.
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;

    // The base clean-up runs last, after this screen's fields are cleared.
    super.unbind();
  }
}
