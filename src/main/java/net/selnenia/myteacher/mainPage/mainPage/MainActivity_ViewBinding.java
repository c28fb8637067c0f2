/*
 * Connects MainActivity's annotated fields to the views in its layout. Clicks on the profile
 * image, the name, the student empty-state layout and the search button all go to onViewClicked,
 * which must tell them apart by view id. The constructor performs the lookups and attaches the
 * listeners, and unbind nulls the fields and removes the listeners, and it may run only once.
 */
package net.selnenia.myteacher.mainPage.mainPage;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welletra.happiestrecyclerview.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.banner.BannerAds;
import net.selnenia.myteacher.baseClasses.BaseActivity_ViewBinding;
import net.selnenia.myteacher.mainPage.mainPage.spinner.MainSpinner;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  /**
   * These four views have click listeners and are stored so that unbind can detach them.
   */
  private View profileImageView;

  private View nameTvView;

  private View emptyDataStudentView;

  private View searchBtnView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window decor view, so MainActivity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, so layout changes
    // surface when binding.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", SimpleDraweeView.class);
    profileImageView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onViewClicked'");
    target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
    nameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headerBannerAds = Utils.findRequiredViewAsType(source, R.id.header_banner_ads, "field 'headerBannerAds'", BannerAds.class);
    // This list uses the welletra RecyclerView, while drawerRecyclerView below uses the androidx
    // one, which is why that one is written with its full class name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyData only gets a reference and no listener. Its clickable student counterpart,
    // emptyDataStudent, is bound next.
    target.emptyData = Utils.findRequiredViewAsType(source, R.id.empty_data, "field 'emptyData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty_data_student, "field 'emptyDataStudent' and method 'onViewClicked'");
    target.emptyDataStudent = Utils.castView(view, R.id.empty_data_student, "field 'emptyDataStudent'", LinearLayout.class);
    emptyDataStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", Button.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chooseUrCourseTV = Utils.findRequiredViewAsType(source, R.id.choose_ur_course, "field 'chooseUrCourseTV'", TextView.class);
    target.profileSpinner = Utils.findRequiredViewAsType(source, R.id.profile_spinner, "field 'profileSpinner'", MainSpinner.class);
    target.drawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.drawerRecyclerView, "field 'drawerRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.profileImage = null;
    target.nameTv = null;
    target.headerBannerAds = null;
    target.recyclerView = null;
    target.emptyData = null;
    target.emptyDataStudent = null;
    target.searchBtn = null;
    target.chooseUrCourseTV = null;
    target.profileSpinner = null;
    target.drawerRecyclerView = null;

    // Removing the listeners drops their references to target so the activity can be released.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    nameTvView.setOnClickListener(null);
    nameTvView = null;
    emptyDataStudentView.setOnClickListener(null);
    emptyDataStudentView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    // The base bindings are cleared after this class's own.
    super.unbind();
  }
}
