/*
 * Keeps the sub-profile list in the adapter and replaces the whole list on every change, building
 * a copy and passing it to setData. The list arrives as a Serializable extra and the template as a
 * Parceler-wrapped extra, and getTemplate unwraps the template on each use. The add and edit
 * dialogs report back through onObjectCreated. A long-press removal is applied to the list at
 * once. When the server is asked to delete the profile, the removed item and its position are kept
 * in pendingRemoved and pendingPosition so a connection error can put it back.
 */
package net.selnenia.myteacher.profiles.subProfiles;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welletra.happiestrecyclerview.ItemClickCallback;
import com.welletra.happiestrecyclerview.RecyclerView;

import java.util.ArrayList;

import net.selnenia.myteacher.R;
import net.selnenia.myteacher.baseClasses.BaseActivity;
import net.selnenia.myteacher.connectivity.APIsHelper;
import net.selnenia.myteacher.serverModels.studentTemplates.StudentTemplate;

import org.parceler.Parcels;

/**
 * A student's sub-profiles (the children the lessons are for): "add" opens AddProfileDialogFragment
 * for a new one, a tap edits one, a long press removes one (for an existing account the server
 * deletes it too), and "done" hands the list back under PROFILES (request code 5).
 */
public class SubProfilesActivity extends BaseActivity implements OnSubProfileInteractionListener {

    /**
     * The same key carries the list in and, on done, back out to the caller.
     */
    public static final String PROFILES = "PROFILES";
    /**
     * Read with a default of true, so a caller that leaves this extra out never triggers server
     * deletes.
     */
    private static final String IS_NEW = "IS_NEW";
    private static final String TEMPLATE = "TEMPLATE";
    RecyclerView recyclerView;
    /**
     * Only the latest removal sent to the server is kept; a later long press overwrites it.
     */
    private SubProfileModel pendingRemoved;
    private int pendingPosition;

    public static void launch(Activity activity, ArrayList<SubProfileModel> profiles, StudentTemplate template, boolean isNew) {
        Intent intent = new Intent(activity, SubProfilesActivity.class);
        // A null list is replaced by an empty one, so the cast and setData in onCreate always
        // receive a list.
        intent.putExtra(PROFILES, profiles != null ? profiles : new ArrayList<SubProfileModel>());
        intent.putExtra(TEMPLATE, Parcels.wrap(template));
        intent.putExtra(IS_NEW, isNew);
        // The caller matches request code 5 to pick up the PROFILES result.
        activity.startActivityForResult(intent, 5);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_sub_profiles;
    }

    @Override
    public int getThemeResource() {
        return 0;
    }

    StudentTemplate getTemplate() {
        return Parcels.unwrap(getIntent().getParcelableExtra(TEMPLATE));
    }

    public SubProfilesAdapter getAdapter() {
        return (SubProfilesAdapter) recyclerView.getAdapter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHomeAsUpIndicator(R.drawable.go_back);
        setTitle(R.string.sub_profiles);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new SubProfilesAdapter(this, recyclerView, getTemplate()));
        // The cast is unchecked because the extra is read back as a plain Serializable.
        getAdapter().setData((ArrayList<SubProfileModel>) getIntent().getSerializableExtra(PROFILES));
        getAdapter().setOnItemClickedListener(this, 0, new ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                SubProfileModel p = getAdapter().getData().get(position);
                // Passing the row position makes the dialog's reply replace this row in
                // onObjectCreated instead of being appended.
                AddProfileDialogFragment.newInstance(Parcels.wrap(getTemplate()), p.getImage(), p.getFirstName(), p.getLastName(),
                        p.getSchoolTag(), p.getCurriculumTag(), p.getGradeTag(), p.getGuid(), position)
                        .show(getSupportFragmentManager(), "sub_profile");
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A copy is edited and handed to setData, so the adapter's current list is never
                // changed in place.
                ArrayList<SubProfileModel> profiles = new ArrayList<>(getAdapter().getData());
                SubProfileModel removed = profiles.remove(position);
                getAdapter().setData(profiles);
                // The server is called only for an existing account and a profile with a guid; a
                // profile made here and never sent is just dropped from the list.
                if (!getIntent().getBooleanExtra(IS_NEW, true) && removed.getGuid() != null) {
                    pendingRemoved = removed;
                    pendingPosition = position;
                    APIsHelper.deleteSubProfiles(removed.getGuid(), apiResultReceiver);
                }
            }
        });
        findViewById(R.id.add_btn).setOnClickListener(v ->
                AddProfileDialogFragment.newInstance(Parcels.wrap(getTemplate())).show(getSupportFragmentManager(), "sub_profile"));
        findViewById(R.id.done_btn).setOnClickListener(v -> {
            // A fresh ArrayList is returned, so the caller does not get the adapter's own list.
            setResult(RESULT_OK, new Intent().putExtra(PROFILES, new ArrayList<>(getAdapter().getData())));
            finish();
        });
    }

    /**
     * The dialog's new sub-profile joins the list; an edited one (its position) replaces its row.
     */
    @Override
    public void onObjectCreated(SubProfileModel subProfile, int position) {
        ArrayList<SubProfileModel> profiles = new ArrayList<>(getAdapter().getData());
        // Example: with 3 rows, position 1 replaces the second row, while -1 or 3 appends a fourth
        // row.
        if (position >= 0 && position < profiles.size()) profiles.set(position, subProfile);
        else profiles.add(subProfile);
        getAdapter().setData(profiles);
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
        // A failed delete puts the removed profile back where it was.
        if (pendingRemoved != null) {
            ArrayList<SubProfileModel> profiles = new ArrayList<>(getAdapter().getData());
            // The index is clamped in case the list shrank meanwhile: pendingPosition 4 with 2
            // rows inserts at index 2, the end.
            profiles.add(Math.min(pendingPosition, profiles.size()), pendingRemoved);
            getAdapter().setData(profiles);
            // Cleared so that a later connection error from another request cannot add the profile
            // a second time.
            pendingRemoved = null;
        }
    }

    @Override
    public void onResponseServerError(String action, int errorCode, String message, Object object) {
        // A server error only shows its message; the list is left as it stands.
        informUser(getMessageFromResponse(message));
    }

    @Override
    public void apiCancelled() {

    }
}
