/*
 * Presents a fragment-hosted dialog that shows a picture and a name and collects a star rating.
 * newInstance packs the image address, the name and three identifiers into the arguments bundle.
 * onViewCreated reads the picture and name back from that bundle, and the guid getters read from
 * it too. The host becomes the listener in onAttach when it implements RatingDialogInterface, and
 * it is dropped again in onDetach. Pressing submit sends the tutor and session identifiers with
 * the current rating to that listener.
 */
package net.selnenia.myteacher.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import net.selnenia.myteacher.R;

public class RatingDialog extends DialogFragment {

    private static final String ARG_IMAGE = "ARG_IMAGE";
    private static final String ARG_NAME = "ARG_NAME";
    private static final String ARG_SubscriptionGuid = "ARG_SubscriptionGuid";
    private static final String ARG_SessionGuid = "ARG_SessionGuid";
    private static final String ARG_TutorGuid = "ARG_TutorGuid";
    /**
     * newInstance writes each new instance here, so this field holds the most recently created
     * dialog.
     */
    static RatingDialog fragment;
    Unbinder unbinder;
    RatingDialogInterface ratingDialogInterface;

    @BindView(R.id.profile_image)
    SimpleDraweeView profileImage;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    // Empty constructor is required for DialogFragment
    // Make sure not to add arguments to the constructor
    // Use `newInstance` instead as shown below
    public RatingDialog() {
    }

    // Factory method for creating the fragment with arguments
    public static RatingDialog newInstance(String image, String name, String subscriptionGuid, String sessionGuid, String tutorGuid) {
        fragment = new RatingDialog();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE, image);
        args.putString(ARG_NAME, name);
        args.putString(ARG_SubscriptionGuid, subscriptionGuid);
        args.putString(ARG_SessionGuid, sessionGuid);
        args.putString(ARG_TutorGuid, tutorGuid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads from the arguments bundle, so the fragment must have been created by newInstance. With
     * no arguments set, getArguments returns null.
     */
    public String getSessionGuid() {
        return getArguments().getString(ARG_SessionGuid);
    }

    public String getSubscriptionGuid() {
        return getArguments().getString(ARG_SubscriptionGuid);
    }

    public String getTutorGuid() {
        return getArguments().getString(ARG_TutorGuid);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host context does not implement the interface.
        if (context instanceof RatingDialogInterface)
            ratingDialogInterface = (RatingDialogInterface) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's dialog already exists when onCreateView runs, so its window background
        // can be made transparent here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.rating_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields and their click listeners once the view is gone,
        // so the fragment keeps no references to destroyed views.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ratingDialogInterface = null;
    }

    @OnClick({R.id.submit_btn, R.id.profile_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the picture are accepted but do nothing.
            case R.id.profile_image:
                break;
            case R.id.submit_btn:
                // The rating goes out as the bar's float value, for example 4.0 with four stars
                // filled. The subscription identifier is not part of this call, and the dialog is
                // left showing.
                ratingDialogInterface.onOkClicked(getTutorGuid(), getSessionGuid(), ratingBar.getRating());
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This check is needed because a fragment built with the public no-argument constructor
        // has no arguments.
        if (getArguments() != null) {
            profileImage.setImageURI(Uri.parse(getArguments().getString(ARG_IMAGE)));
            nameTv.setText(getArguments().getString(ARG_NAME));
        }
    }
}
