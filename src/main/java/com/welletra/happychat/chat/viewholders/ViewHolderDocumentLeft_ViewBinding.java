/*
 * Connects a ViewHolderDocumentLeft to its row. The constructor looks up the nickname, title,
 * date, image, download text and loader views by ViewIds id and stores them in the holder. It also
 * attaches a click listener to the row's linear layout that leads to showBigImage. unbind nulls
 * those fields and detaches the listener, and a second unbind throws.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewHolderDocumentLeft_ViewBinding implements Unbinder {
  private ViewHolderDocumentLeft target;

  /**
   * Held so unbind can remove the click listener.
   */
  private View linearLayoutView;

  @UiThread
  public ViewHolderDocumentLeft_ViewBinding(final ViewHolderDocumentLeft target, View source) {
    this.target = target;

    View view;
    target.nickNameTV = Utils.findRequiredViewAsType(source, ViewIds.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, ViewIds.title, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, ViewIds.date, "field 'date'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, ViewIds.image, "field 'image'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, ViewIds.text_downloader, "field 'textView'", AppCompatTextView.class);
    target.loader = Utils.findRequiredViewAsType(source, ViewIds.loader, "field 'loader'", ProgressBar.class);
    // This view is only a click target, so no holder field receives it.
    view = Utils.findRequiredView(source, ViewIds.linearlayout, "method 'showBigImage'");
    linearLayoutView = view;
    view.setOnClickListener(new DocumentLeftClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderDocumentLeft target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so any later unbind fails at the check above.
    this.target = null;

    target.nickNameTV = null;
    target.text = null;
    target.date = null;
    target.image = null;
    target.textView = null;
    target.loader = null;

    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
  }
}
