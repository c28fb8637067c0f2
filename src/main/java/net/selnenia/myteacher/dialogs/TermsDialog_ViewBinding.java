/*
 * Wires a TermsDialog to its layout. It fills description, checkbox, termsTv, cancelBtn and okBtn,
 * and sends clicks on the two buttons to the dialog's onViewClicked, where an OK click is checked
 * against the checkbox. The one-argument constructor, reached from ButterKnife.bind(this) in the
 * dialog's initialize, searches from the window's decor view. unbind clears the five fields and
 * both listeners, and it can succeed only once.
 */
package net.selnenia.myteacher.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;

public class TermsDialog_ViewBinding implements Unbinder {
    private TermsDialog target;

    private View cancelBtnView;
    private View okBtnView;

    @UiThread
    public TermsDialog_ViewBinding(TermsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TermsDialog_ViewBinding(final TermsDialog target, View source) {
        this.target = target;

        View view;
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // These three views only get fields, with no listener. The checkbox is read at click time,
        // and termsTv receives its clickable span after binding finishes.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.termsTv = Utils.findRequiredViewAsType(source, R.id.terms_tv, "field 'termsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        cancelBtnView = view;
        // Debounced so two quick taps cannot deliver two clicks. For cancel, two clicks would call
        // onCancelClicked and dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onViewClicked'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", TextView.class);
        okBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TermsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw at the check above, before the
        // listener fields, already null, are touched.
        this.target = null;

        target.description = null;
        target.checkbox = null;
        target.termsTv = null;
        target.cancelBtn = null;
        target.okBtn = null;

        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        okBtnView.setOnClickListener(null);
        okBtnView = null;
    }
}
