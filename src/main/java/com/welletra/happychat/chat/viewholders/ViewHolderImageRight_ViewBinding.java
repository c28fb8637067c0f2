/*
 * Assigns the outgoing image row's text, date, progress circle, status icon and image views to the
 * holder, finding each by id through ButterKnife's required-view helpers. It also puts a click
 * listener on the image, and unbind nulls the fields and detaches that listener. The helpers throw
 * if an id is missing or a view has another type. unbind throws when the bindings were already
 * cleared.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderImageRight_ViewBinding implements Unbinder {
  private ViewHolderImageRight target;

  /**
   * Held so unbind can clear the image's listener.
   */
  private View imageView;

  @UiThread
  public ViewHolderImageRight_ViewBinding(final ViewHolderImageRight target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, ViewIds.text, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, ViewIds.date, "field 'date'", AppCompatTextView.class);
    target.loader = Utils.findRequiredViewAsType(source, ViewIds.loader, "field 'loader'", CircleProgressView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, ViewIds.status_image, "field 'statusImage'", ImageView.class);
    view = Utils.findRequiredView(source, ViewIds.image, "field 'image' and method 'showBigImage'");
    target.image = Utils.castView(view, ViewIds.image, "field 'image'", SimpleDraweeView.class);
    imageView = view;
    view.setOnClickListener(new ImageRightClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderImageRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.date = null;
    target.loader = null;
    target.statusImage = null;
    target.image = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
