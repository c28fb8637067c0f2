/*
 * Connects an InformDialogWithIcons to the views of its layout. It assigns the dialog's
 * description, okBtn, cancelBtn and logo fields and routes clicks on both buttons to the dialog's
 * onViewClicked. ButterKnife.bind(this) in the dialog reaches the one-argument constructor, which
 * searches from the dialog window's decor view. unbind reverses the work so the views and
 * listeners stop referring to the dialog.
 */
package net.selnenia.myteacher.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;

public class InformDialogWithIcons_ViewBinding implements Unbinder {
    private InformDialogWithIcons target;

    private View okBtnView;
    private View cancelBtnView;

    @UiThread
    public InformDialogWithIcons_ViewBinding(InformDialogWithIcons target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformDialogWithIcons_ViewBinding(final InformDialogWithIcons target, View source) {
        this.target = target;

        View view;
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // findRequiredView throws when the id is missing from the layout, and it puts the
        // description string in the message. A layout without ok_btn therefore fails during
        // binding, not later.
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
        okBtnView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself.
        // As a result, one quick double tap cannot run onViewClicked, and its dismiss, twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InformDialogWithIcons target = this.target;
        // Because target is cleared on the first call, a second unbind throws here instead of
        // touching the listener fields, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
        target.okBtn = null;
        target.cancelBtn = null;
        target.logo = null;

        okBtnView.setOnClickListener(null);
        okBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
