/*
 * Connects TeacherProfileActivity's fields to the views in its layout and sends seven clickable
 * views to its single onViewClicked handler. The constructor looks up each view by id under a
 * source root and casts it to the field's type. For each clickable view it also keeps the view in
 * a private field and installs a debouncing listener. unbind reverses this: it clears every
 * activity field it set, detaches the listeners and then calls the base binding's unbind.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;
import net.selnenia.myteacher.components.spinner.MySpinner;

public class TeacherProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in here; unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private TeacherProfileActivity target;

  /**
   * Holds the dob_et view so unbind can remove its listener later; the other ClickView fields
   * below play the same role for their views.
   */
  private View dobEtClickView;

  private View schoolsBtnClickView;

  private View gradeBtnClickView;

  private View curriculumBtnClickView;

  private View locationIvClickView;

  private View submitBtnClickView;

  private View profileImageClickView;

  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    // Lets BaseActivity_ViewBinding bind against the same target and source before this class sets
    // any of its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text is used only in that error message.
    target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'firstNameEt'", EditText.class);
    target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'lastNameEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    // Views that are both a field and a click target are first found untyped and then cast, so the
    // same View instance can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.dob_et, "field 'dobEt' and method 'onViewClicked'");
    target.dobEt = Utils.castView(view, R.id.dob_et, "field 'dobEt'", TextView.class);
    dobEtClickView = view;
    // The debouncing listener suppresses rapid repeat clicks; all seven listeners call the same
    // onViewClicked with the clicked view, so that method must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.zoneSpinner = Utils.findRequiredViewAsType(source, R.id.zone_spinner, "field 'zoneSpinner'", MySpinner.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", MySpinner.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.degreeSpinner = Utils.findRequiredViewAsType(source, R.id.degree_spinner, "field 'degreeSpinner'", EditText.class);
    target.universitySpinner = Utils.findRequiredViewAsType(source, R.id.university_spinner, "field 'universitySpinner'", MySpinner.class);
    view = Utils.findRequiredView(source, R.id.schools_btn, "field 'schoolsBtn' and method 'onViewClicked'");
    target.schoolsBtn = Utils.castView(view, R.id.schools_btn, "field 'schoolsBtn'", Button.class);
    schoolsBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_btn, "field 'gradeBtn' and method 'onViewClicked'");
    target.gradeBtn = Utils.castView(view, R.id.grade_btn, "field 'gradeBtn'", Button.class);
    gradeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.curriculum_btn, "field 'curriculumBtn' and method 'onViewClicked'");
    target.curriculumBtn = Utils.castView(view, R.id.curriculum_btn, "field 'curriculumBtn'", Button.class);
    curriculumBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseTypeSpinner = Utils.findRequiredViewAsType(source, R.id.course_type_spinner, "field 'courseTypeSpinner'", MySpinner.class);
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", SimpleDraweeView.class);
    profileImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as plain fields with no click handling.
    target.checkBoxStudent = Utils.findRequiredViewAsType(source, R.id.check_box_student, "field 'checkBoxStudent'", CheckBox.class);
    target.checkBoxTeacher = Utils.findRequiredViewAsType(source, R.id.check_box_teacher, "field 'checkBoxTeacher'", CheckBox.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    target.creditCardLin = Utils.findRequiredViewAsType(source, R.id.creditCardLin, "field 'creditCardLin'", LinearLayout.class);
    target.universityET = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityET'", EditText.class);
  }

  @Override
  public void unbind() {
    TeacherProfileActivity target = this.target;
    // A repeated unbind throws here instead of trying to use click views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    // Drops the activity's references to its views; after this, any use of these fields in the
    // activity sees null.
    target.firstNameEt = null;
    target.lastNameEt = null;
    target.emailEt = null;
    target.dobEt = null;
    target.addressEt = null;
    target.zoneSpinner = null;
    target.genderSpinner = null;
    target.phoneEt = null;
    target.degreeSpinner = null;
    target.universitySpinner = null;
    target.schoolsBtn = null;
    target.gradeBtn = null;
    target.curriculumBtn = null;
    target.courseTypeSpinner = null;
    target.locationIv = null;
    target.submitBtn = null;
    target.profileImage = null;
    target.checkBoxStudent = null;
    target.checkBoxTeacher = null;
    target.passwordEt = null;
    target.confirmPasswordEt = null;
    target.creditCardLin = null;
    target.universityET = null;

    // Removing each listener matters because the anonymous listeners capture the final target
    // activity, and the views would otherwise keep holding them.
    dobEtClickView.setOnClickListener(null);
    dobEtClickView = null;
    schoolsBtnClickView.setOnClickListener(null);
    schoolsBtnClickView = null;
    gradeBtnClickView.setOnClickListener(null);
    gradeBtnClickView = null;
    curriculumBtnClickView.setOnClickListener(null);
    curriculumBtnClickView = null;
    locationIvClickView.setOnClickListener(null);
    locationIvClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    profileImageClickView.setOnClickListener(null);
    profileImageClickView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
