/*
 * Links an InformDialog to its inflated views. It fills the four view fields and hands clicks on
 * the OK and cancel buttons to InformDialog.onViewClicked. The one-argument constructor is what
 * ButterKnife.bind(this) in initialize reaches, and it looks up views under the window's decor
 * view. unbind nulls the fields and removes both click listeners, and it may run only once per
 * binding.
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

public class InformDialog_ViewBinding implements Unbinder {
    private InformDialog target;

    private View okBtnView;
    private View cancelBtnView;

    @UiThread
    public InformDialog_ViewBinding(InformDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InformDialog_ViewBinding(final InformDialog target, View source) {
        this.target = target;

        View view;
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // The button is fetched as a plain View so the same reference can be cast into the field
        // and also given the listener. A missing id or a view that is not a TextView throws at
        // bind time.
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
        okBtnView = view;
        // Debounced, so a second tap arriving before the listener re-enables is ignored and the
        // callback plus dismiss run once.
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
        InformDialog target = this.target;
        // target is nulled just below, which makes any repeated unbind throw here.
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
