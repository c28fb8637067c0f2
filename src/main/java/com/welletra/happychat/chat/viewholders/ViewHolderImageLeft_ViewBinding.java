/*
 * Finds the nickname, text, date and image views of the incoming image row by id and assigns them
 * to the holder, with a click listener on the image only. unbind clears those fields, detaches the
 * listener and throws if called a second time. The required-view helpers throw when the layout
 * lacks one of these ids or a view has another type.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ViewHolderImageLeft_ViewBinding implements Unbinder {
  private ViewHolderImageLeft target;

  /**
   * Kept only so unbind can remove the image's click listener.
   */
  private View imageView;

  @UiThread
  public ViewHolderImageLeft_ViewBinding(final ViewHolderImageLeft target, View source) {
    this.target = target;

    View view;
    target.nickNameTV = Utils.findRequiredViewAsType(source, ViewIds.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, ViewIds.text, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, ViewIds.date, "field 'date'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, ViewIds.image, "field 'image' and method 'showBigImage'");
    target.image = Utils.castView(view, ViewIds.image, "field 'image'", SimpleDraweeView.class);
    imageView = view;
    view.setOnClickListener(new ImageLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderImageLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.text = null;
    target.date = null;
    target.image = null;

    imageView.setOnClickListener(null);
    imageView = null;
  }
}
