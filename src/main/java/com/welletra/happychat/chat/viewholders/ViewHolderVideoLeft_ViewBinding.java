/*
 * Connects ViewHolderVideoLeft's view fields to the inflated row and attaches a
 * VideoLeftClickListener to the thumbnail; unbind reverses both. Each lookup uses Butter Knife's
 * required-view helpers, which throw if an id is missing from the layout or the view has the wrong
 * type. The quoted text names the field in that error.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import app.resources.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.droidsonroids.gif.GifTextView;

public class ViewHolderVideoLeft_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ViewHolderVideoLeft target;

  /**
   * Kept only so unbind can remove the click listener set on the thumbnail.
   */
  private View imageView;

  @UiThread
  public ViewHolderVideoLeft_ViewBinding(final ViewHolderVideoLeft target, View source) {
    this.target = target;

    View view;
    target.nickNameTV = Utils.findRequiredViewAsType(source, ViewIds.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, ViewIds.text, "field 'text'", AppCompatTextView.class);
    target.gifTextView = Utils.findRequiredViewAsType(source, ViewIds.gif_image, "field 'gifTextView'", GifTextView.class);
    target.date = Utils.findRequiredViewAsType(source, ViewIds.date, "field 'date'", AppCompatTextView.class);
    // The thumbnail is fetched as a plain View first, so the same reference serves the cast field,
    // the listener and the later unbind.
    view = Utils.findRequiredView(source, ViewIds.image, "field 'image' and method 'showBigImage'");
    target.image = Utils.castView(view, ViewIds.image, "field 'image'", SimpleDraweeView.class);
    imageView = view;
    view.setOnClickListener(new VideoLeftClickListener(this, target));
    target.play = Utils.findRequiredViewAsType(source, ViewIds.play, "field 'play'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, ViewIds.text_downloader, "field 'textView'", AppCompatTextView.class);
    target.loader = Utils.findRequiredViewAsType(source, ViewIds.loader, "field 'loader'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderVideoLeft target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is nulled, so the holder no longer holds the row's views.
    target.nickNameTV = null;
    target.text = null;
    target.gifTextView = null;
    target.date = null;
    target.image = null;
    target.play = null;
    target.textView = null;
    target.loader = null;

    // Removing the listener drops its reference to the holder before the stored view is released.
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
