/*
 * Connects a ViewHolderTextLeft to its layout by assigning its nickname, text and date views.
 * unbind clears those fields and can run only once.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;

public class ViewHolderTextLeft_ViewBinding implements Unbinder {
  private ViewHolderTextLeft target;

  @UiThread
  public ViewHolderTextLeft_ViewBinding(ViewHolderTextLeft target, View source) {
    this.target = target;

    // Any missing id or wrong view class throws IllegalStateException, and the message names the
    // quoted field.
    target.nickNameTV=Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderTextLeft target = this.target;
    // target was cleared by the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV = null;
    target.text= null;
    target.date= null;
  }
}
