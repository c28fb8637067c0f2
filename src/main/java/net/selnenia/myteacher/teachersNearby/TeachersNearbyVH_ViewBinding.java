/*
 * Looks up the nine views of a teacher row inside the given source view and stores them in the
 * TeachersNearbyVH fields. unbind nulls those same fields. A second unbind throws.
 */
package net.selnenia.myteacher.teachersNearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class TeachersNearbyVH_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private TeachersNearbyVH target;

  @UiThread
  public TeachersNearbyVH_ViewBinding(TeachersNearbyVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is another type, so a row layout lacking
    // any of these fails when the holder is created.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.carImage = Utils.findRequiredViewAsType(source, R.id.car_image, "field 'carImage'", ImageView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersNearbyVH target = this.target;
    // Guards against clearing twice; the field is nulled before the views so the guard holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.nameTv = null;
    target.addressTv = null;
    target.categoryTv = null;
    target.parentLayout = null;
    target.priceTv = null;
    target.ratingBar = null;
    target.carImage = null;
    target.warning = null;
  }
}
