package net.selnenia.myteacher.serverModels.getProfile;

/**
 * The profile's moderation block. Nothing in the app reads its content, so it keeps none: Gson
 * skips the keys it holds.
 */
public class Moderation {

    public Moderation() {
    }
}
