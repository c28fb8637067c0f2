/*
 * Wires the views of a TeachersNearbyActivity layout into the activity's fields and sends clicks
 * on five of them (nearby, rating, pricingLow, pricingHigh, doneBtn) to target.onViewClicked,
 * after the base class binding has run. The one-argument constructor searches the whole window.
 * Those five views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind clears the activity fields and the listeners, then hands over to the base class; a second
 * call throws.
 */
package net.selnenia.myteacher.teachersNearby;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;
import net.selnenia.myteacher.mainPage.mainPage.spinner.MainSpinner;

public class TeachersNearbyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which then serves as the "already cleared" marker.
   */
  private TeachersNearbyActivity target;

  /**
   * This field and the four below exist only so unbind can remove the click listener from the same
   * view object it was set on.
   */
  private View viewNearby;

  private View viewRating;

  private View viewPricingLow;

  private View viewPricingHigh;

  private View viewDoneBtn;

  @UiThread
  public TeachersNearbyActivity_ViewBinding(TeachersNearbyActivity target) {
    // The window's decor view is the search root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersNearbyActivity_ViewBinding(final TeachersNearbyActivity target, View source) {
    // Runs first, so the base class fields are bound before any of this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is another type; the quoted text names the field in
    // that error.
    target.profileSpinner = Utils.findRequiredViewAsType(source, R.id.profile_spinner, "field 'profileSpinner'", MainSpinner.class);
    // Lookup and cast are split here because the uncast View is also needed for the listener and
    // the viewNearby field.
    view = Utils.findRequiredView(source, R.id.nearby, "field 'nearby' and method 'onViewClicked'");
    target.nearby = Utils.castView(view, R.id.nearby, "field 'nearby'", TextView.class);
    viewNearby = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been re-enabled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five clickable views share this one handler, so the activity must tell them apart by
        // clickedView.
        target.onViewClicked(clickedView);
      }
    });
    target.nearbyIv = Utils.findRequiredViewAsType(source, R.id.nearby_iv, "field 'nearbyIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rating, "field 'rating' and method 'onViewClicked'");
    target.rating = Utils.castView(view, R.id.rating, "field 'rating'", TextView.class);
    viewRating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ratingIv = Utils.findRequiredViewAsType(source, R.id.rating_iv, "field 'ratingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pricing_low, "field 'pricingLow' and method 'onViewClicked'");
    target.pricingLow = Utils.castView(view, R.id.pricing_low, "field 'pricingLow'", TextView.class);
    viewPricingLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pricingLowIv = Utils.findRequiredViewAsType(source, R.id.pricing_low_iv, "field 'pricingLowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pricing_high, "field 'pricingHigh' and method 'onViewClicked'");
    target.pricingHigh = Utils.castView(view, R.id.pricing_high, "field 'pricingHigh'", TextView.class);
    viewPricingHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pricingHighIv = Utils.findRequiredViewAsType(source, R.id.pricing_high_iv, "field 'pricingHighIv'", ImageView.class);
    target.choicesLayout = Utils.findRequiredViewAsType(source, R.id.choices_layout, "field 'choicesLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'doneBtn' and method 'onViewClicked'");
    target.doneBtn = Utils.castView(view, R.id.done_btn, "field 'doneBtn'", Button.class);
    viewDoneBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // RecyclerView here is the imported com.welletra class, not the androidx one.
    target.choicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_choices, "field 'choicesRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.nodataTV = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'nodataTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a repeated call fails at
    // the check instead of running again.
    TeachersNearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileSpinner = null;
    target.nearby = null;
    target.nearbyIv = null;
    target.rating = null;
    target.ratingIv = null;
    target.pricingLow = null;
    target.pricingLowIv = null;
    target.pricingHigh = null;
    target.pricingHighIv = null;
    target.choicesLayout = null;
    target.doneBtn = null;
    target.choicesRecyclerView = null;
    target.recyclerView = null;
    target.drawerLayout = null;
    target.nodataTV = null;

    // Removing each listener drops the anonymous class that refers to the activity.
    viewNearby.setOnClickListener(null);
    viewNearby = null;
    viewRating.setOnClickListener(null);
    viewRating = null;
    viewPricingLow.setOnClickListener(null);
    viewPricingLow = null;
    viewPricingHigh.setOnClickListener(null);
    viewPricingHigh = null;
    viewDoneBtn.setOnClickListener(null);
    viewDoneBtn = null;

    // Called last, after this class has cleared its own references.
    super.unbind();
  }
}
