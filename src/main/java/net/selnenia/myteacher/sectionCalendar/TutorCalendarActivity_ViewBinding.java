/*
 * Connects the tutor calendar screen's layout to fields on TutorCalendarActivity and sends clicks
 * on the cancel, save, previous and next views to the activity's single onViewClicked method. The
 * one-argument constructor passes the window's decor view as the root to the two-argument
 * constructor. That constructor looks up each view by id, checks its type and assigns it. It also
 * keeps the four clickable views so unbind can later detach their listeners. unbind clears
 * everything this class set and then defers to the base binding; a second call throws instead of
 * repeating the work.
 */
package net.selnenia.myteacher.sectionCalendar;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alamkanak.weekview.WeekView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

public class TutorCalendarActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * Set by the constructor and cleared by unbind, which treats null as the sign that bindings
     * are already gone.
     */
    private TutorCalendarActivity target;
    /**
     * The clickable views are held here only so unbind can remove their listeners; the activity's
     * own fields are nulled separately.
     */
    private View view7f08008e;
    private View view7f0801fe;
    private View view7f0801c6;
    private View view7f08019c;

    @UiThread
    public TutorCalendarActivity_ViewBinding(TutorCalendarActivity target)
    {
        // The decor view is the root of the whole window, so any id inflated into the activity's
        // content can be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TutorCalendarActivity_ViewBinding(final TutorCalendarActivity target, View source)
    {
        // The base binding runs first, so any fields it binds are set before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // layout change fails here at bind time rather than later as a null field.
        target.mWeekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'mWeekView'", WeekView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        target.maxDateTv = Utils.findRequiredViewAsType(source, R.id.max_date_tv, "field 'maxDateTv'", TextView.class);
        // The description names both the field and the click method so that a missing view
        // produces a message pointing at both uses.
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        view7f08008e = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous one
        // has been processed, so a quick double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // All four clickable views share this one callback, so the activity has to tell
                // them apart by the id of clickedView.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        view7f0801fe = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.previous_btn, "field 'previousBtn' and method 'onViewClicked'");
        target.previousBtn = Utils.castView(view, R.id.previous_btn, "field 'previousBtn'", ImageView.class);
        view7f0801c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
        target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
        view7f08019c = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind()
    {
        // The target is copied to a local first so its fields can still be cleared after
        // this.target is set to null.
        TutorCalendarActivity target = this.target;
        if (target == null)
        {
            // This makes unbind usable only once per binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWeekView = null;
        target.checkBox = null;
        target.maxDateTv = null;
        target.cancelBtn = null;
        target.saveBtn = null;
        target.bottomLayout = null;
        target.previousBtn = null;
        target.startDateTv = null;
        target.endDateTv = null;
        target.nextBtn = null;

        // Listeners are removed because each anonymous listener holds a reference to target, which
        // would keep the activity reachable through its views.
        view7f08008e.setOnClickListener(null);
        view7f08008e = null;
        view7f0801fe.setOnClickListener(null);
        view7f0801fe = null;
        view7f0801c6.setOnClickListener(null);
        view7f0801c6 = null;
        view7f08019c.setOnClickListener(null);
        view7f08019c = null;

        // The base class is unbound last, after this class's own fields and listeners.
        super.unbind();
    }
}
