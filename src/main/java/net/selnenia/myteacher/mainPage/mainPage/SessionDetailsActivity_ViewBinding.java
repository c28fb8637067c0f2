/*
 * Connects SessionDetailsActivity's annotated fields to views found under a given root view and
 * routes clicks on the cancel, QR and retry buttons to its onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. Each required lookup fails if
 * the id is missing or the view has the wrong type. unbind clears every field and listener again
 * and may run only once.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class SessionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SessionDetailsActivity target;

  /**
   * These three button views are kept only so unbind can detach their click listeners.
   */
  private View cancelBtnView;

  private View qrBtnView;

  private View retryBtnView;

  @UiThread
  public SessionDetailsActivity_ViewBinding(SessionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionDetailsActivity_ViewBinding(final SessionDetailsActivity target, View source) {
    // The base binding runs first, before this class looks up its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.qweqwe = Utils.findRequiredViewAsType(source, R.id.qweqwe, "field 'qweqwe'", LinearLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.hoursCountTv = Utils.findRequiredViewAsType(source, R.id.hours_count_tv, "field 'hoursCountTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    // Button views are found untyped first, so the same view can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap does
    // not start two cancels or retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_btn, "field 'qrBtn' and method 'onViewClicked'");
    target.qrBtn = Utils.castView(view, R.id.qr_btn, "field 'qrBtn'", Button.class);
    qrBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "field 'retryBtn' and method 'onViewClicked'");
    // retryBtn is cast as a TextView to match its field type.
    target.retryBtn = Utils.castView(view, R.id.retry_btn, "field 'retryBtn'", TextView.class);
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SessionDetailsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.nameTv = null;
    target.ratingBar = null;
    target.addressTv = null;
    target.categoryTv = null;
    target.qweqwe = null;
    target.dateTv = null;
    target.hoursCountTv = null;
    target.amountTv = null;
    target.cancelBtn = null;
    target.qrBtn = null;
    target.retryBtn = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    qrBtnView.setOnClickListener(null);
    qrBtnView = null;
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
