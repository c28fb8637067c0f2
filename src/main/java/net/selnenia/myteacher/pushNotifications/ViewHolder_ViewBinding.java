/*
 * Wires a ViewHolder to its row layout: the constructor looks up each required view by id, stores
 * it in the holder's fields and points the delete and background views' clicks at the holder's
 * onViewClicked. unbind undoes this by clearing the fields and those two listeners, and it can run
 * only once per binding.
 */
package net.selnenia.myteacher.pushNotifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happiestrecyclerview.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ViewHolder target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View deleteView;

  private View backgroundView;

  @UiThread
  public ViewHolder_ViewBinding(final ViewHolder target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method that need this view, for use in the lookup's
    // error message.
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.delete_iv, "field 'tvDelete'", ImageView.class);
    deleteView = view;
    // Delete clicks pass through a debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.ivNotification, "field 'ivNotification'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.ivMark, "field 'ivMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.background, "field 'background' and method 'onViewClicked'");
    target.background = Utils.castView(view, R.id.background, "field 'background'", RelativeLayout.class);
    backgroundView = view;
    // The background gets the same debounced routing; its long press is set up by the ViewHolder
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.ivNotification = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.ivMark = null;
    target.background = null;
    target.swipeLayout = null;
    target.container = null;
    target.description = null;

    // Removing the listeners drops their references to the holder.
    deleteView.setOnClickListener(null);
    deleteView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
