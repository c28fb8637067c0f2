package net.selnenia.myteacher.profiles.subProfiles;

/**
 * Host of AddProfileDialogFragment: told of the sub-profile made or edited (position -1 for a new
 * one).
 */
public interface OnSubProfileInteractionListener {
    void onObjectCreated(SubProfileModel subProfile, int position);
}
