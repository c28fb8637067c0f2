/*
 * Looks up each of the dialog's views in the inflated source by id, casts it to its widget type
 * and stores it in the matching field of the fragment. It also gives the profile photo and the
 * submit button click listeners that both call the fragment's onViewClicked. Make one instance for
 * each inflated view. Call unbind exactly once: it clears the fragment's fields and detaches the
 * listeners.
 */
package net.selnenia.myteacher.profiles.subProfiles;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.components.spinner.MySpinner;

/**
 * Binds the add/edit sub-profile dialog's views and wires the photo and submit to onViewClicked.
 */
public class AddProfileDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment's fields; it is set to null there, which is how a
     * second unbind is detected.
     */
    private AddProfileDialogFragment target;
    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment's
     * own fields are nulled.
     */
    private View view_profile_image;
    private View view_submit_btn;

    @UiThread
    public AddProfileDialogFragment_ViewBinding(final AddProfileDialogFragment target, View source) {
        this.target = target;
        View view;
        // Throws when the id is absent from source or the view is not an EditText; the quoted text
        // only labels that error.
        target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'firstNameEt'", EditText.class);
        target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'lastNameEt'", EditText.class);
        target.schoolSpinner = Utils.findRequiredViewAsType(source, R.id.school_spinner, "field 'schoolSpinner'", MySpinner.class);
        target.schoolET = Utils.findRequiredViewAsType(source, R.id.school_et, "field 'schoolET'", EditText.class);
        target.curriculumSpinner = Utils.findRequiredViewAsType(source, R.id.curriculum_spinner, "field 'curriculumSpinner'", MySpinner.class);
        target.gradeSpinner = Utils.findRequiredViewAsType(source, R.id.grade_spinner, "field 'gradeSpinner'", MySpinner.class);
        // Found once and cast separately because this one view serves both as a field and as a
        // listener host.
        view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
        target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", SimpleDraweeView.class);
        view_profile_image = view;
        // Butter Knife's debouncing listener ignores rapid repeat taps, so a double tap on the
        // photo or on submit is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so a single method in the fragment serves both the
                // photo and submit.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        view_submit_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddProfileDialogFragment target = this.target;
        // A second unbind, or an unbind after the target was cleared, fails here rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.profileImage = null;
        target.firstNameEt = null;
        target.lastNameEt = null;
        target.schoolSpinner = null;
        target.schoolET = null;
        target.curriculumSpinner = null;
        target.gradeSpinner = null;
        target.submitBtn = null;
        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the fragment.
        view_profile_image.setOnClickListener(null);
        view_profile_image = null;
        view_submit_btn.setOnClickListener(null);
        view_submit_btn = null;
    }
}
