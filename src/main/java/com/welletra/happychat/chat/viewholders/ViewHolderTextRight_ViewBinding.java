/*
 * Connects a ViewHolderTextRight to its layout by assigning its text, date and status image views.
 * unbind nulls those fields and fails if it is called twice.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;

public class ViewHolderTextRight_ViewBinding implements Unbinder {
  private ViewHolderTextRight target;

  @UiThread
  public ViewHolderTextRight_ViewBinding(ViewHolderTextRight target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException, and the message
    // names the quoted field.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target. statusImage= Utils.findRequiredViewAsType(source, R.id.status_image, "field 'statusImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderTextRight target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.date= null;
    target.statusImage= null;
  }
}
