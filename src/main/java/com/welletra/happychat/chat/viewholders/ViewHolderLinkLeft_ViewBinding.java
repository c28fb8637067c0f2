/*
 * Connects a ViewHolderLinkLeft to its inflated layout. The constructor looks up eight views in
 * the source view, stores them in the holder's fields and attaches a click listener to the main
 * layout. unbind undoes all of this and can run only once for each binding.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderLinkLeft_ViewBinding implements Unbinder {
  private ViewHolderLinkLeft target;

  private View mainLayout;

  @UiThread
  public ViewHolderLinkLeft_ViewBinding(final ViewHolderLinkLeft target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has the wrong
    // class, and the message names the quoted field, so a broken layout fails here rather than
    // later in bind.
    target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickNameTV, "field 'nickNameTV'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.linkTV = Utils.findRequiredViewAsType(source, R.id.link,"field 'linkTV'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description,"field 'description'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title,"field 'title'", AppCompatTextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.site_name,"field 'site_name'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image,"field 'image'", SimpleDraweeView.class);
    target. loader= Utils.findRequiredViewAsType(source, R.id.loader,"field 'loader'", ProgressBar.class);

    // This view is kept in a field so that unbind can detach the listener from it.
    mainLayout = Utils.findRequiredView(source, R.id.main_layout, "method 'openLink'");
    mainLayout.setOnClickListener(new LinkLeftClickListener(this, target) );
  }

  @CallSuper
  @Override public void unbind() {
    ViewHolderLinkLeft target = this.target;
    // target is nulled before the fields are cleared, so a second call fails at this check instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickNameTV= null;
    target.date= null;
    target.linkTV= null;
    target.description= null;
    target.title= null;
    target.site_name= null;
    target.image= null;
    target. loader= null;
    mainLayout.setOnClickListener(null);
    mainLayout = null;
  }
}
