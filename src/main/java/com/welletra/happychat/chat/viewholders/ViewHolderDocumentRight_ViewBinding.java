/*
 * Wires the document holder's fields to views found by id in the row layout and installs click
 * listeners on the icon and on the main layout. unbind clears those fields and removes both
 * listeners. ButterKnife's required-view helpers throw if an id is missing or a view has another
 * type, so the layout must contain all six views.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ViewHolderDocumentRight_ViewBinding implements Unbinder {
  private ViewHolderDocumentRight target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View imageView;

  private View mainLayout;

  @UiThread
  public ViewHolderDocumentRight_ViewBinding(final ViewHolderDocumentRight target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, ViewIds.title, "field 'text'", AppCompatTextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, ViewIds.status_image, "field 'statusImage'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, ViewIds.date, "field 'date'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, ViewIds.image, "field 'image' and method 'showBigImage'");
    target.image = Utils.castView(view, ViewIds.image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DocumentRightImageClickListener(this, target));
    target.textView = Utils.findRequiredViewAsType(source, ViewIds.text_downloader, "field 'textView'", AppCompatTextView.class);
    target.loader = Utils.findRequiredViewAsType(source, ViewIds.loader, "field 'loader'", ProgressBar.class);
    // The main layout only gets a listener; the holder has no field for it.
    view = Utils.findRequiredView(source, ViewIds.main_layout, "method 'playVideo'");
    mainLayout = view;
    view.setOnClickListener(new DocumentRightMainClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderDocumentRight target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.statusImage = null;
    target.date = null;
    target.image = null;
    target.textView = null;
    target.loader = null;

    imageView.setOnClickListener(null);
    imageView = null;
    mainLayout.setOnClickListener(null);
    mainLayout = null;
  }
}
