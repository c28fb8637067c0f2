/*
 * Connects StudentCalendarActivity's fields to the views in its layout and routes six buttons to
 * its single onViewClicked handler. The constructor looks up each view by id, stores it on the
 * activity, and for the clickable ones keeps its own reference so the listener can be removed
 * later. unbind reverses all of this once: it clears every field it set, detaches the listeners
 * and then lets the base binding clear its own fields.
 */
package net.selnenia.myteacher.newCalander;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alamkanak.weekview.WeekView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;

/**
 * Binds the student calendar's views (the week, the summary and the bottom bar) and wires its
 * buttons to onViewClicked.
 */
public class StudentCalendarActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
     */
    private StudentCalendarActivity target;
    /**
     * These view fields are held separately from the activity's fields so unbind can detach each
     * click listener from the same view it was attached to.
     */
    private View view_previous_btn;
    private View view_next_btn;
    private View view_save_btn;
    private View view_car_image;
    private View view_confirm_request;
    private View view_cancel_btn;

    /**
     * Uses the window's decor view as the root, so every id below is searched in the whole
     * activity window.
     */
    @UiThread
    public StudentCalendarActivity_ViewBinding(StudentCalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentCalendarActivity_ViewBinding(final StudentCalendarActivity target, View source) {
        // The base binding runs first and binds its own views from the same root before this class
        // adds the calendar's.
        super(target, source);
        this.target = target;
        View view;
        // Each required lookup fails with an exception quoting the description string when the id
        // is absent or the view has another type, so a layout change surfaces here at creation.
        target.mWeekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'mWeekView'", WeekView.class);
        target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
        target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
        target.maxDateTv = Utils.findRequiredViewAsType(source, R.id.max_date_tv, "field 'maxDateTv'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", SimpleDraweeView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
        target.hoursCountTv = Utils.findRequiredViewAsType(source, R.id.hours_count_tv, "field 'hoursCountTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.secondLayout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'secondLayout'", RelativeLayout.class);
        target.qweqwe = Utils.findRequiredViewAsType(source, R.id.qweqwe, "field 'qweqwe'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        // Clickable views are fetched as plain View first, then cast for the field, so the same
        // object can receive the listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.previous_btn, "field 'previousBtn' and method 'onViewClicked'");
        target.previousBtn = Utils.castView(view, R.id.previous_btn, "field 'previousBtn'", ImageView.class);
        view_previous_btn = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so
        // rapid repeated taps do not each reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six buttons share this handler, which receives the clicked view so it can
                // tell them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
        view_next_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        view_save_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.car_image, "field 'carImage' and method 'onViewClicked'");
        target.carImage = Utils.castView(view, R.id.car_image, "field 'carImage'", ImageView.class);
        view_car_image = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_request, "field 'confirmRequest' and method 'onViewClicked'");
        target.confirmRequest = Utils.castView(view, R.id.confirm_request, "field 'confirmRequest'", Button.class);
        view_confirm_request = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        view_cancel_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StudentCalendarActivity target = this.target;
        // A second call finds target already null and throws instead of touching views that were
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above still holds even if a later step throws.
        this.target = null;
        // Nulling the activity's fields stops it from holding on to views of a layout that may be
        // discarded.
        target.mWeekView = null;
        target.previousBtn = null;
        target.startDateTv = null;
        target.endDateTv = null;
        target.nextBtn = null;
        target.saveBtn = null;
        target.maxDateTv = null;
        target.checkBox = null;
        target.confirmRequest = null;
        target.userImage = null;
        target.carImage = null;
        target.nameTv = null;
        target.addressTv = null;
        target.categoryTv = null;
        target.hoursCountTv = null;
        target.priceTv = null;
        target.ratingBar = null;
        target.amountTv = null;
        target.tvPlace = null;
        target.cancelBtn = null;
        target.secondLayout = null;
        target.qweqwe = null;
        target.bottomLayout = null;
        // Each listener captures the activity, so removing it lets the views drop that reference
        // as well.
        view_previous_btn.setOnClickListener(null);
        view_previous_btn = null;
        view_next_btn.setOnClickListener(null);
        view_next_btn = null;
        view_save_btn.setOnClickListener(null);
        view_save_btn = null;
        view_car_image.setOnClickListener(null);
        view_car_image = null;
        view_confirm_request.setOnClickListener(null);
        view_confirm_request = null;
        view_cancel_btn.setOnClickListener(null);
        view_cancel_btn = null;
        // The base binding is cleared last, after this class has released everything it added.
        super.unbind();
    }
}
