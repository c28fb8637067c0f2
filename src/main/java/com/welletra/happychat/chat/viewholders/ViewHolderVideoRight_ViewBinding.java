/*
 * Connects ViewHolderVideoRight's view fields to the inflated row and attaches click listeners to
 * the thumbnail and the play button; unbind detaches both and nulls every field. Each lookup uses
 * Butter Knife's required-view helpers, which throw if an id is missing or the view has the wrong
 * type.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import app.resources.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.droidsonroids.gif.GifTextView;

public class ViewHolderVideoRight_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ViewHolderVideoRight target;

  /**
   * Kept so unbind can remove the thumbnail's click listener.
   */
  private View imageView;

  /**
   * Kept so unbind can remove the play button's click listener.
   */
  private View playView;

  @UiThread
  public ViewHolderVideoRight_ViewBinding(final ViewHolderVideoRight target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, ViewIds.text, "field 'text'", AppCompatTextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, ViewIds.status_image, "field 'statusImage'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, ViewIds.date, "field 'date'", AppCompatTextView.class);
    target.loader = Utils.findRequiredViewAsType(source, ViewIds.loader, "field 'loader'", CircleProgressView.class);
    target.gifTextView = Utils.findRequiredViewAsType(source, ViewIds.gif_image, "field 'gifTextView'", GifTextView.class);
    // The thumbnail is fetched as a plain View first, so one reference serves the cast field, its
    // listener and the later unbind.
    view = Utils.findRequiredView(source, ViewIds.image, "field 'image' and method 'showBigImage'");
    target.image = Utils.castView(view, ViewIds.image, "field 'image'", SimpleDraweeView.class);
    imageView = view;
    view.setOnClickListener(new VideoRightClickListener(this, target));
    // The same local variable is reused for the play button once the thumbnail's reference is
    // stored in imageView.
    view = Utils.findRequiredView(source, ViewIds.play, "field 'play' and method 'playVideo'");
    target.play = Utils.castView(view, ViewIds.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new VideoRightPlayClickListener(this, target));
    target.textView = Utils.findRequiredViewAsType(source, ViewIds.text_downloader, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderVideoRight target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields set in the constructor are nulled, so the holder no longer holds the row's
    // views.
    target.text = null;
    target.statusImage = null;
    target.date = null;
    target.loader = null;
    target.gifTextView = null;
    target.image = null;
    target.play = null;
    target.textView = null;

    // Both listeners are removed, dropping their references to the holder, before the stored views
    // are released.
    imageView.setOnClickListener(null);
    imageView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
