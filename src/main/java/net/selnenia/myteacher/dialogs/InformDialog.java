/*
 * Shows a modal message with an optional logo and up to two buttons, and reports which button was
 * pressed to an InformDialogInterface. Every constructor passes its callback to initialize, which
 * styles the window, inflates the layout, binds the views and hides both buttons. Callers then
 * fill the dialog through the setters. A button becomes visible only when it is given non-empty
 * text, and the logo only once an image is set. A click on either button calls the matching
 * callback first and then dismisses the dialog.
 */
package net.selnenia.myteacher.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.selnenia.myteacher.R;

public class InformDialog extends Dialog {

    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.logo)
    ImageView logo;

    /**
     * Receives the button callbacks. It is stored as given, so it must be non-null before either
     * button can be pressed.
     */
    InformDialogInterface mtnDialogInterface;


    public InformDialog(@NonNull Context context, int themeResId, InformDialogInterface informDialogInterface) {
        super(context, themeResId);
        initialize(informDialogInterface);
    }

    public InformDialog(@NonNull Context context, InformDialogInterface informDialogInterface) {
        super(context);
        initialize(informDialogInterface);
    }

    protected InformDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, InformDialogInterface informDialogInterface) {
        super(context, cancelable, cancelListener);
        initialize(informDialogInterface);
    }

    /**
     * The order matters. The no-title feature must be requested before setContentView. Binding
     * must follow setContentView so the views exist, and both must come before the lines below
     * touch okBtn and cancelBtn.
     */
    void initialize(InformDialogInterface mtnDialogInterface) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.inform_dialog);
        ButterKnife.bind(this);
        this.mtnDialogInterface = mtnDialogInterface;
        okBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        cancelBtn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        okBtn.setVisibility(View.GONE);
        cancelBtn.setVisibility(View.GONE);
    }

    @OnClick({R.id.ok_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:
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

    /**
     * Visibility only ever turns on here. setCANCELText("") on a hidden button leaves it hidden.
     * After setCANCELText("No"), a later empty call keeps the button visible with blank text.
     */
    public void setCANCELText(String text) {
        cancelBtn.setText(text);
        if (!text.isEmpty())
            cancelBtn.setVisibility(View.VISIBLE);
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setLogo(int resId) {
        logo.setImageResource(resId);
        logo.setVisibility(View.VISIBLE);
    }

    public void setLogo(Bitmap bitmap) {
        logo.setVisibility(View.VISIBLE);
        logo.setImageBitmap(bitmap);
    }

    public void setOKText(String text) {
        okBtn.setText(text);
        if (!text.isEmpty())
            okBtn.setVisibility(View.VISIBLE);
    }
}
