/*
 * Asks the user to accept terms before going on. The layout holds a description, a checkbox, a
 * clickable terms line, and OK and cancel buttons. initialize styles the window, inflates
 * terms_dialog, binds the views and then turns the whole terms string into a link. That link reads
 * its address from preferences only when tapped, and opens it in WebActivity. OK is accepted only
 * when the checkbox is ticked; otherwise a snackbar asks for acceptance and the dialog stays open.
 * Cancel needs no tick, and either accepted press calls the matching InformDialogInterface method
 * and then dismisses.
 */
package net.selnenia.myteacher.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prefs.PreferenceStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.sectionRegistration.WebActivity;

public class TermsDialog extends Dialog {

    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.terms_tv)
    TextView termsTv;

    InformDialogInterface mtnDialogInterface;


    public TermsDialog(@NonNull Context context, int themeResId, InformDialogInterface informDialogInterface) {
        super(context, themeResId);
        initialize(informDialogInterface);
    }

    public TermsDialog(@NonNull Context context, InformDialogInterface informDialogInterface) {
        super(context);
        initialize(informDialogInterface);
    }

    protected TermsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, InformDialogInterface informDialogInterface) {
        super(context, cancelable, cancelListener);
        initialize(informDialogInterface);
    }

    /**
     * Walks down the wrapper chain, because a Dialog's context can be a theme wrapper around the
     * activity. It returns null when no Activity is found, for example for an application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            else
                context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void prepareTerms() {
        String termsAndConditionsText = getContext().getString(R.string.terms_and_conditions);
        Spannable text = new SpannableString(termsAndConditionsText);
        // Searching the text for itself yields 0, so the span runs from 0 to the full length and
        // the entire string becomes the link.
        int startIndex = termsAndConditionsText.indexOf(termsAndConditionsText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (getActivity() != null) {
                    // The address is read on each tap rather than when the dialog is built, so a
                    // link stored after the dialog was created is still used. A null or empty
                    // value makes the tap do nothing.
                    String url = getSharedPreference().getString("TERMS_LINK");
                    if (url != null && !"".equals(url)){
                        WebActivity.launch(getActivity(), termsAndConditionsText, url);
                    }
                }
            }
        };
        text.setSpan(clickableSpan, startIndex, startIndex + termsAndConditionsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsTv.setText(text);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        termsTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds a new PreferenceStore for the "MY_TEACHER" name on every call instead of keeping one.
     */
    public PreferenceStore getSharedPreference() {
        return new PreferenceStore("MY_TEACHER", getContext());
    }

    void initialize(InformDialogInterface mtnDialogInterface) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.terms_dialog);
        ButterKnife.bind(this);
        this.mtnDialogInterface = mtnDialogInterface;
        // This must follow ButterKnife.bind, since prepareTerms writes to termsTv.
        prepareTerms();
    }

    @OnClick({R.id.cancel_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
                if (!checkbox.isChecked()) {
                    // The 2000 is a duration in milliseconds. Returning here skips both the
                    // callback and dismiss, so the dialog stays open until the box is ticked.
                    Snackbar.make(view, R.string.accept_terms_conditions, 2000).show();
                    return;
                }
                mtnDialogInterface.onOkClicked();
                break;
            case R.id.cancel_btn:
                mtnDialogInterface.onCancelClicked();
                break;
            default:
                return;
        }
        dismiss();
    }

}
