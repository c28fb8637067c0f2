/*
 * Binds a RatingDialog to the view its onCreateView inflated. It fills nameTv, ratingBar,
 * submitBtn and profileImage, and sends clicks on submit and on the picture to onViewClicked.
 * There is only a two-argument constructor because the fragment passes its own inflated view as
 * the search root. This object is the Unbinder the fragment keeps, and its unbind runs from the
 * fragment's onDestroyView.
 */
package net.selnenia.myteacher.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class RatingDialog_ViewBinding implements Unbinder {
    private RatingDialog target;

    private View submitBtnView;
    private View profileImageView;

    @UiThread
    public RatingDialog_ViewBinding(final RatingDialog target, View source) {
        this.target = target;

        View view;
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        // The view is found as a plain View first so the same reference can be cast into the field
        // and also receive the listener. A missing id, or a view of another type, throws while
        // binding.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        // The debouncing wrapper ignores a second tap that arrives before it re-enables, so one
        // quick double press reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
        target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", SimpleDraweeView.class);
        profileImageView = view;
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
        RatingDialog target = this.target;
        // This guards against a second unbind, which would otherwise call setOnClickListener on
        // fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.ratingBar = null;
        target.submitBtn = null;
        target.profileImage = null;

        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        profileImageView.setOnClickListener(null);
        profileImageView = null;
    }
}
