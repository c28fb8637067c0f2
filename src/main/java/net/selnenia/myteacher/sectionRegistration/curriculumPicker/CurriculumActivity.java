/*
 * Lets the user tick curricula and hands the ticked ones back to the calling activity. launch
 * merges the already-selected items into the full list and starts this screen for a result.
 * onCreate reads that list back from the intent and shows one checkbox row per item, where a tap
 * flips the item's state. The done button collects the checked items and returns them with
 * RESULT_OK. Checked state lives only in the item objects, so the list read in onCreate is the
 * single source of truth until onDone.
 */
package net.selnenia.myteacher.sectionRegistration.curriculumPicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;

/**
 * Picks the curricula a tutor gives (request code 10) and returns them under SELECTED_SCHOOLS, the
 * key TeacherProfileActivity reads for every picker.
 */
public class CurriculumActivity extends BaseActivity {

    public static final String SELECTED_SCHOOLS = "SELECTED_SCHOOLS";
    private static final String ALL = "ALL";

    /**
     * The list read from the intent; both the rows and onDone read the checked flags from these
     * objects.
     */
    private ArrayList<CurriculumInterface> all;

    public static void launch(Activity activity, ArrayList<CurriculumInterface> selected, ArrayList<CurriculumInterface> all, String title) {
        // Copied so the caller's list is not modified; a null all or a null selected counts as
        // empty.
        ArrayList<CurriculumInterface> list = new ArrayList<>(all != null ? all : new ArrayList<CurriculumInterface>());
        for (CurriculumInterface curriculum : selected != null ? selected : new ArrayList<CurriculumInterface>()) {
            boolean listed = false;
            // A selected item is added only if no listed item has the same non-null ID. Example:
            // all [A id 1, B id 2] and selected [B' id 2, C id 3] give [A, B, C]; B' is dropped in
            // favour of B from all.
            for (CurriculumInterface each : list) listed |= each.getID() != null && each.getID().equals(curriculum.getID());
            if (!listed) list.add(curriculum);
        }
        Intent intent = new Intent(activity, CurriculumActivity.class);
        // Sent as a Serializable list, which is why CurriculumInterface extends Serializable.
        intent.putExtra(ALL, list);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_curriculum;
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
        String title = getIntent().getStringExtra(Intent.EXTRA_TITLE);
        // A missing or empty title falls back to the given-curriculum string.
        setTitle(title == null || title.isEmpty() ? getString(R.string.given_curriculum) : title);
        all = (ArrayList<CurriculumInterface>) getIntent().getSerializableExtra(ALL);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_school, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final CurriculumInterface curriculum = all.get(position);
                final CheckBox checkBox = holder.itemView.findViewById(R.id.school_cb);
                checkBox.setText(curriculum.getName());
                checkBox.setChecked(curriculum.isChecked());
                // The listener is set on every bind because rows are recycled. After the item
                // handles the click, the box is set from the item, so the view shows what the
                // model holds.
                checkBox.setOnClickListener(v -> {
                    curriculum.onClicked();
                    checkBox.setChecked(curriculum.isChecked());
                });
            }

            @Override
            public int getItemCount() {
                return all.size();
            }
        });
        findViewById(R.id.done_btn).setOnClickListener(this::onDone);
    }

    private void onDone(View view) {
        ArrayList<CurriculumInterface> selected = new ArrayList<>();
        for (CurriculumInterface curriculum : all)
            if (curriculum.isChecked()) selected.add(curriculum);
        Intent data = new Intent();
        data.putExtra(SELECTED_SCHOOLS, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSearchTextChange(String text) {

    }

    @Override
    public void onSearchTextSubmit(String text) {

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
