/*
 * Connects SchoolsActivity to its layout by finding the search field, the list and the done button
 * in a root view, storing them in the activity's fields, and routing done-button clicks to
 * onViewClicked. Build it only after the activity's content is set. Call unbind exactly once when
 * the screen is torn down.
 */
package net.selnenia.myteacher.sectionRegistration.schoolPicker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happiestrecyclerview.RecyclerView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class SchoolsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolsActivity target;

  private View doneBtnView;

  @UiThread
  public SchoolsActivity_ViewBinding(SchoolsActivity target) {
    // Uses the window's decor view as the root, so the lookups below only succeed if the
    // activity's content view is already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolsActivity_ViewBinding(final SchoolsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'doneBtn' and method 'onViewClicked'");
    target.doneBtn = Utils.castView(view, R.id.done_btn, "field 'doneBtn'", Button.class);
    doneBtnView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.recyclerView = null;
    target.doneBtn = null;

    doneBtnView.setOnClickListener(null);
    doneBtnView = null;

    super.unbind();
  }
}
