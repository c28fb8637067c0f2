/*
 * Connects a ViewHolderLocationLeft to its layout. The nickname, image and date views are looked
 * up into the holder's fields, and the image view also receives the click listener. unbind clears
 * all of them and may run only once.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderLocationLeft_ViewBinding implements Unbinder {
  private ViewHolderLocationLeft target;

  private View mainLayout;

  @UiThread
  public ViewHolderLocationLeft_ViewBinding(final ViewHolderLocationLeft target, View source) {
    this.target = target;

    target.nickNameTV=Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    // A single lookup serves as both the field and the click target. castView then throws
    // IllegalStateException if the view is not a SimpleDraweeView.
    View view = Utils.findRequiredView(source, R.id.location_image, "field 'image' and method 'openMap'");
    target.image = Utils.castView(view, R.id.location_image, "field 'image'", SimpleDraweeView.class);
    // mainLayout holds the image view itself, so unbind detaches the listener from the image.
    mainLayout = view;
    view.setOnClickListener(new LocationLeftClickListener(this, target));
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
  }

  @CallSuper
  @Override public void unbind() {
    ViewHolderLocationLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.image= null;
    target.date= null;
    mainLayout.setOnClickListener(null);
    mainLayout = null;
  }
}
