/*
 * Shows a searchable checkbox list of schools or grades and returns the user's picks. Both launch
 * overloads build the intent through intent(), which merges the selected items into the full list.
 * onCreate reads that list into all, hands a filtered copy to SchoolsRecyclerAdapter and refilters
 * on each search edit. Checked flags live on the shared item objects, so ticks made under one
 * filter survive a new search, and onViewClicked collects them from all. The activity is also the
 * adapter's OtherSchoolListener and keeps the typed text in otherSchools.
 */
package net.selnenia.myteacher.sectionRegistration.schoolPicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;

/**
 * Picks schools (request code 0, with an "other schools" field) or grades (request code 7) from a
 * searchable list. Returns the chosen ones under SELECTED_SCHOOLS and the other schools under
 * OTHER_SCHOOLS.
 */
public class SchoolsActivity extends BaseActivity implements OtherSchoolListener {

    public static final String SELECTED_SCHOOLS = "SELECTED_SCHOOLS";
    public static final String OTHER_SCHOOLS = "OTHER_SCHOOLS";
    private static final String ALL = "ALL";
    private static final String IS_GRADES = "IS_GRADES";

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.done_btn)
    Button doneBtn;

    private ArrayList<SchoolInterface> all;
    /**
     * Empty unless the caller passes OTHER_SCHOOLS or the user types in the other row; returned as
     * it stands.
     */
    private String otherSchools = "";
    private SchoolsRecyclerAdapter adapter;

    /**
     * Request code 0 marks a school pick with other-schools text, and the grades overload uses 7,
     * so the caller's onActivityResult can tell the two results apart.
     */
    public static void launch(Activity activity, ArrayList<SchoolInterface> selected, ArrayList<SchoolInterface> all, String otherSchools) {
        Intent intent = intent(activity, selected, all);
        intent.putExtra(OTHER_SCHOOLS, otherSchools);
        activity.startActivityForResult(intent, 0);
    }

    public static void launch(Activity activity, ArrayList<SchoolInterface> selected, ArrayList<SchoolInterface> all, boolean isGrades) {
        Intent intent = intent(activity, selected, all);
        intent.putExtra(IS_GRADES, isGrades);
        activity.startActivityForResult(intent, 7);
    }

    private static Intent intent(Activity activity, ArrayList<SchoolInterface> selected, ArrayList<SchoolInterface> all) {
        // A selected item is appended only when no listed item shares its non-null ID, and null
        // lists count as empty.
        ArrayList<SchoolInterface> list = new ArrayList<>(all != null ? all : new ArrayList<SchoolInterface>());
        for (SchoolInterface school : selected != null ? selected : new ArrayList<SchoolInterface>()) {
            boolean listed = false;
            for (SchoolInterface each : list) listed |= each.getID() != null && each.getID().equals(school.getID());
            if (!listed) list.add(school);
        }
        Intent intent = new Intent(activity, SchoolsActivity.class);
        intent.putExtra(ALL, list);
        return intent;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_schools;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        // Without IS_GRADES, as with the school overload, the screen titles itself as a school
        // picker.
        boolean grades = getIntent().getBooleanExtra(IS_GRADES, false);
        setTitle(getString(grades ? R.string.grade : R.string.school));
        all = (ArrayList<SchoolInterface>) getIntent().getSerializableExtra(ALL);
        // hasExtra is checked so the grades launch, which sends no OTHER_SCHOOLS, keeps the empty
        // default.
        if (getIntent().hasExtra(OTHER_SCHOOLS))
            otherSchools = getIntent().getStringExtra(OTHER_SCHOOLS);
        adapter = new SchoolsRecyclerAdapter(this, recyclerView, this);
        adapter.setData(filter(""));
        recyclerView.setAdapter(adapter);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchTextChange(s.toString());
            }
        });
    }

    private ArrayList<SchoolInterface> filter(String text) {
        ArrayList<SchoolInterface> shown = new ArrayList<>();
        for (SchoolInterface school : all) {
            String name = school.getName() == null ? "" : school.getName();
            // The row with an empty ID, the other-schools row, passes every filter. Other rows
            // match case-insensitively on a substring: the search "al" shows "Alpha". A null name
            // counts as empty and matches only an empty search.
            if ("".equals(school.getID()) || name.toLowerCase().contains(text.toLowerCase()))
                shown.add(school);
        }
        return shown;
    }

    void onViewClicked() {
        ArrayList<SchoolInterface> selected = new ArrayList<>();
        for (SchoolInterface school : all)
            if (school.isChecked() && !"".equals(school.getID())) selected.add(school);
        Intent data = new Intent();
        data.putExtra(SELECTED_SCHOOLS, selected);
        data.putExtra(OTHER_SCHOOLS, otherSchools);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onOtherTextChanged(String text) {
        otherSchools = text;
    }

    @Override
    public void onSearchTextChange(String text) {
        // Each change rebuilds the shown list from all, so a shorter search widens it again.
        adapter.setData(filter(text));
    }

    @Override
    public void onSearchTextSubmit(String text) {
        onSearchTextChange(text);
    }

    @Override
    public void onHttpRequestStarted(String action, Object object) {

    }

    @Override
    public void onConnectionError(String action, Object object) {

    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {

    }

    @Override
    public void apiCancelled() {

    }
}
