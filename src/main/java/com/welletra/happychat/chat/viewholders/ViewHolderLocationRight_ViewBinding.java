/*
 * Connects a ViewHolderLocationRight to its layout. The image, date and status views are looked up
 * into the holder's fields, and the image also gets the click listener. unbind clears them all and
 * throws if it is called a second time.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderLocationRight_ViewBinding implements Unbinder {
  private ViewHolderLocationRight target;

  private View mainLayout;

  @UiThread
  public ViewHolderLocationRight_ViewBinding(final ViewHolderLocationRight target, View source) {
    this.target = target;

    // One lookup feeds both the field and the listener. castView then rejects, with
    // IllegalStateException, any view that is not a SimpleDraweeView.
    View view = Utils.findRequiredView(source, R.id.location_image, "field 'image' and method 'openMap'");
    target.image = Utils.castView(view, R.id.location_image, "field 'image'", SimpleDraweeView.class);
    // The image view is stored as mainLayout so that unbind can remove its click listener.
    mainLayout = view;
    view.setOnClickListener(new LocationRightClickListener(this, target));
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target. statusImage= Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
  }

  @CallSuper
  @Override public void unbind() {
    ViewHolderLocationRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image= null;
    target.date= null;
    target.statusImage= null;
    mainLayout.setOnClickListener(null);
    mainLayout = null;
  }
}
