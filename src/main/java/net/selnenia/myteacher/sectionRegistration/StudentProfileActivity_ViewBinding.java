/*
 * Connects StudentProfileActivity's form inputs, spinners, card-detail views and action views to
 * its fields, and sends clicks on six of those views to one onViewClicked(View) handler. Each
 * lookup throws when an id is missing from the layout or the view has another type, so the layout
 * must contain every id here. The clickable views are also kept in private fields so unbind can
 * remove their listeners. unbind nulls all 23 activity fields and then the listeners, and calling
 * it twice throws IllegalStateException.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.view.View;
import android.widget.Button;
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

public class StudentProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudentProfileActivity target;

  /**
   * The six View fields exist only so unbind can remove the listeners attached in the constructor.
   */
  private View locationIvView;

  private View submitBtnView;

  private View manageProfileBtnView;

  private View validatePaymentBtnView;

  private View deleteCardView;

  private View profileImageView;

  @UiThread
  public StudentProfileActivity_ViewBinding(StudentProfileActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentProfileActivity_ViewBinding(final StudentProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws with a message naming the
    // field when either step fails.
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.confirmPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_password_et, "field 'confirmPasswordEt'", EditText.class);
    target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'firstNameEt'", EditText.class);
    target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'lastNameEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    // dobEt is bound as a plain TextView, not an EditText, so the activity must declare it with a
    // compatible type.
    target.dobEt = Utils.findRequiredViewAsType(source, R.id.dob_et, "field 'dobEt'", TextView.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    // The three other spinners are also bound as the custom MySpinner class, so the layout must
    // use that class for each of them.
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", MySpinner.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.universitySpinner = Utils.findRequiredViewAsType(source, R.id.university_spinner, "field 'universitySpinner'", MySpinner.class);
    target.curriculumSpinner = Utils.findRequiredViewAsType(source, R.id.curriculum_spinner, "field 'curriculumSpinner'", MySpinner.class);
    target.gradeSpinner = Utils.findRequiredViewAsType(source, R.id.grade_spinner, "field 'gradeSpinner'", MySpinner.class);
    // Clickable views are found and cast in two steps because the raw view is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onViewClicked'");
    target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
    locationIvView = view;
    // The debouncing listener ignores rapid repeated taps, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends itself to the same handler, which tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_profile_btn, "field 'manageprofileBtn' and method 'onViewClicked'");
    target.manageprofileBtn = Utils.castView(view, R.id.manage_profile_btn, "field 'manageprofileBtn'", Button.class);
    manageProfileBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.validate_payment_btn, "field 'validatePaymentBtn' and method 'onViewClicked'");
    target.validatePaymentBtn = Utils.castView(view, R.id.validate_payment_btn, "field 'validatePaymentBtn'", Button.class);
    validatePaymentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The credit-card container and its three text views are bound without listeners; only the
    // delete view under them reacts to taps.
    target.creditCardLayout = Utils.findRequiredViewAsType(source, R.id.creditCardLin, "field 'creditCardLayout'", LinearLayout.class);
    target.cardHolderNameTV = Utils.findRequiredViewAsType(source, R.id.cardHolderNameTxt, "field 'cardHolderNameTV'", TextView.class);
    target.cardNumberTV = Utils.findRequiredViewAsType(source, R.id.cardNumberTxt, "field 'cardNumberTV'", TextView.class);
    target.cardExpiryTV = Utils.findRequiredViewAsType(source, R.id.cardExpiryTxt, "field 'cardExpiryTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteCard' and method 'onViewClicked'");
    target.deleteCard = Utils.castView(view, R.id.deleteBtn, "field 'deleteCard'", ImageView.class);
    deleteCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.universityET = Utils.findRequiredViewAsType(source, R.id.university_et, "field 'universityET'", EditText.class);
    // The profile image is clickable as well as displayed, so it is bound like the buttons.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", SimpleDraweeView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is caught by the check above.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.passwordEt = null;
    target.confirmPasswordEt = null;
    target.firstNameEt = null;
    target.lastNameEt = null;
    target.emailEt = null;
    target.dobEt = null;
    target.addressEt = null;
    target.genderSpinner = null;
    target.phoneEt = null;
    target.universitySpinner = null;
    target.curriculumSpinner = null;
    target.gradeSpinner = null;
    target.locationIv = null;
    target.submitBtn = null;
    target.manageprofileBtn = null;
    target.validatePaymentBtn = null;
    target.creditCardLayout = null;
    target.cardHolderNameTV = null;
    target.cardNumberTV = null;
    target.cardExpiryTV = null;
    target.deleteCard = null;
    target.universityET = null;
    target.profileImage = null;

    // Removing each listener stops a later tap from reaching the activity after unbinding.
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    manageProfileBtnView.setOnClickListener(null);
    manageProfileBtnView = null;
    validatePaymentBtnView.setOnClickListener(null);
    validatePaymentBtnView = null;
    deleteCardView.setOnClickListener(null);
    deleteCardView = null;
    profileImageView.setOnClickListener(null);
    profileImageView = null;

    // The base class clears its own bindings only after this class has released its own.
    super.unbind();
  }
}
