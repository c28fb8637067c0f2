/*
 * Connects a ViewHolderLinkRight to its inflated layout. The constructor finds its eight views,
 * among them the delivery status image, assigns them to the holder and attaches a click listener
 * to the main layout. unbind clears every field and the listener, and a second call throws.
 */
package com.welletra.happychat.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolderLinkRight_ViewBinding implements Unbinder {
  private ViewHolderLinkRight target;

  private View mainLayout;

  @UiThread
  public ViewHolderLinkRight_ViewBinding(final ViewHolderLinkRight target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException, and the message
    // names the quoted field, so the failure shows up when the holder is created.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description,"field 'description'", AppCompatTextView.class);
    target.linkTV = Utils.findRequiredViewAsType(source, R.id.link,"field 'linkTV'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title,"field 'title'", AppCompatTextView.class);
    target.site_name = Utils.findRequiredViewAsType(source, R.id.site_name,"field 'site_name'", AppCompatTextView.class);
    target.status_image = Utils.findRequiredViewAsType(source, R.id.status_image,"field 'status_image'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image,"field 'image'", SimpleDraweeView.class);
    target. loader= Utils.findRequiredViewAsType(source, R.id.loader,"field 'loader'", ProgressBar.class);
    // Held in a field only so that unbind can remove the listener it receives.
    mainLayout = Utils.findRequiredView(source, R.id.main_layout, "method 'openLink'");
    mainLayout.setOnClickListener(new LinkRightClickListener(this, target));
  }

  @CallSuper
  @Override public void unbind() {
    ViewHolderLinkRight target = this.target;
    // Because target is set to null first, a repeated unbind stops here instead of running on a
    // holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date= null;
    target.description= null;
    target.linkTV= null;
    target.title= null;
    target.site_name= null;
    target.status_image= null;
    target.image= null;
    target. loader= null;
    mainLayout.setOnClickListener(null);
    mainLayout = null;
  }
}
