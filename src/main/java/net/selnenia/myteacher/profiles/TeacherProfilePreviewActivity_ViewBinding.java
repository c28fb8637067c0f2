/*
 * Binds the teacher profile preview screen's views to the activity's fields and sends clicks on
 * the location row to onViewClicked. The location row is looked up once and serves both as a field
 * and as the click source. Its view is also held here so that unbind can detach the listener.
 * unbind clears every field it set, can run only once, and ends with the base binding's clean-up.
 */
package net.selnenia.myteacher.profiles;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class TeacherProfilePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, and a second unbind uses that to throw.
   */
  private TeacherProfilePreviewActivity target;

  private View locationLayoutView;

  @UiThread
  public TeacherProfilePreviewActivity_ViewBinding(TeacherProfilePreviewActivity target) {
    // Searches the activity's decor view, so ids are resolved across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfilePreviewActivity_ViewBinding(final TeacherProfilePreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click, and the description names both so that a
    // missing id reports each use.
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and fails with the field description
    // otherwise.
    target.locationLayout = Utils.castView(view, R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
    locationLayoutView = view;
    // Debounced: repeat clicks that come before the posted re-enable runs are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    // The grade and card sections are bound for fillData, which sets their visibility on each
    // profile load.
    target.gradeLayout = Utils.findRequiredViewAsType(source, R.id.grades_layout, "field 'gradeLayout'", LinearLayout.class);
    target.creditCardLin = Utils.findRequiredViewAsType(source, R.id.creditCardLin, "field 'creditCardLin'", LinearLayout.class);
    target.grades = Utils.findRequiredViewAsType(source, R.id.grades_tv, "field 'grades'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherProfilePreviewActivity target = this.target;
    // Calling unbind twice throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationLayout = null;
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
    target.gradeLayout = null;
    target.creditCardLin = null;
    target.grades = null;

    // Detaching the listener drops its captured reference to the activity.
    locationLayoutView.setOnClickListener(null);
    locationLayoutView = null;

    super.unbind();
  }
}
