/*
 * Wires both the student and the teacher buttons to SelectUserKindActivity.onViewClicked through
 * debouncing listeners, passing the clicked view so the activity can tell them apart by id. No
 * fields of the activity are set, so unbind only removes the two listeners and clears the
 * references held here.
 */
package net.selnenia.myteacher.sectionRegistration;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class SelectUserKindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectUserKindActivity target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View studentBtnView;

  private View teacherBtnView;

  @UiThread
  public SelectUserKindActivity_ViewBinding(SelectUserKindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserKindActivity_ViewBinding(final SelectUserKindActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks student_btn, with a message that names the handler method.
    view = Utils.findRequiredView(source, R.id.student_btn, "method 'onViewClicked'");
    studentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, whose id selects the stored user kind.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_btn, "method 'onViewClicked'");
    teacherBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectUserKindActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    studentBtnView.setOnClickListener(null);
    studentBtnView = null;
    teacherBtnView.setOnClickListener(null);
    teacherBtnView = null;

    super.unbind();
  }
}
