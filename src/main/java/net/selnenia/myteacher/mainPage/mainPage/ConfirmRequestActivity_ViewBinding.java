/*
 * Connects ConfirmRequestActivity's annotated fields to the views in its layout and sends clicks
 * on the confirm button, the decline button and the calendar layout to onViewClicked, which tells
 * them apart by view id. The constructor does all the lookups and sets the listeners. unbind
 * reverses this, and it may run only once.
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

public class ConfirmRequestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConfirmRequestActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View confirmRequestView;

  private View declineRequestView;

  private View calendarView;

  @UiThread
  public ConfirmRequestActivity_ViewBinding(ConfirmRequestActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmRequestActivity_ViewBinding(final ConfirmRequestActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a changed layout fails at bind time instead of later.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTV'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.qweqwe = Utils.findRequiredViewAsType(source, R.id.qweqwe, "field 'qweqwe'", LinearLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.numberHours = Utils.findRequiredViewAsType(source, R.id.number_hours, "field 'numberHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_request, "field 'confirmRequest' and method 'onViewClicked'");
    target.confirmRequest = Utils.castView(view, R.id.confirm_request, "field 'confirmRequest'", Button.class);
    confirmRequestView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession. This matters
    // because every confirm click posts a server request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.decline_request, "field 'declineRequest' and method 'onViewClicked'");
    target.declineRequest = Utils.castView(view, R.id.decline_request, "field 'declineRequest'", Button.class);
    declineRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar, "field 'calendarLayout' and method 'onViewClicked'");
    target.calendarLayout = Utils.castView(view, R.id.calendar, "field 'calendarLayout'", LinearLayout.class);
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmRequestActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.nameTv = null;
    target.ratingBar = null;
    target.dateTV = null;
    target.priceTv = null;
    target.qweqwe = null;
    target.addressTv = null;
    target.categoryTv = null;
    target.numberHours = null;
    target.confirmRequest = null;
    target.declineRequest = null;
    target.calendarLayout = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity alive.
    confirmRequestView.setOnClickListener(null);
    confirmRequestView = null;
    declineRequestView.setOnClickListener(null);
    declineRequestView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;

    // The base bindings are cleared last, mirroring the constructor's order.
    super.unbind();
  }
}
