/*
 * Shows a modal message built from the icon-bearing layout, with an optional logo and up to two
 * buttons whose presses go to an InformDialogInterface. All three constructors hand the callback
 * to initialize, which makes the window transparent and untitled, inflates
 * inform_dialog_with_icons, binds the views and starts with both buttons gone. The setters then
 * supply text and images. Each button appears only once it receives non-empty text. A press runs
 * the matching callback and then closes the dialog.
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

public class InformDialogWithIcons extends Dialog {

    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.logo)
    ImageView logo;

    /**
     * Callback target for both buttons. It is kept exactly as passed, so a null here fails on the
     * first button press.
     */
    InformDialogInterface mtnDialogInterface;


    public InformDialogWithIcons(@NonNull Context context, int themeResId, InformDialogInterface informDialogInterface) {
        super(context, themeResId);
        initialize(informDialogInterface);
    }

    public InformDialogWithIcons(@NonNull Context context, InformDialogInterface informDialogInterface) {
        super(context);
        initialize(informDialogInterface);
    }

    protected InformDialogWithIcons(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, InformDialogInterface informDialogInterface) {
        super(context, cancelable, cancelListener);
        initialize(informDialogInterface);
    }

    /**
     * requestWindowFeature has to run before setContentView, and ButterKnife.bind after it,
     * because the bound fields are null until the layout is inflated and bound. The visibility
     * calls below rely on that.
     */
    void initialize(InformDialogInterface mtnDialogInterface) {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.inform_dialog_with_icons);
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
     * An empty string sets the text but never hides the button. For example, setCANCELText("Back")
     * followed by setCANCELText("") leaves a visible button with no text.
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

    /**
     * Same rule as setCANCELText: only non-empty text turns the OK button on, and nothing here
     * turns it off again.
     */
    public void setOKText(String text) {
        okBtn.setText(text);
        if (!text.isEmpty())
            okBtn.setVisibility(View.VISIBLE);
    }
}
