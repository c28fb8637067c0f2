package net.selnenia.myteacher.banner;

/**
 * Told by an ad row when the user taps its ad.
 */
public interface ViewHolderAdsInteraction {
    void onAdsClicked(MyAds myAds);
}
