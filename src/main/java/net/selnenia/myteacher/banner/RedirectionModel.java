package net.selnenia.myteacher.banner;

/**
 * Where an ad leads when it is clicked.
 */
public interface RedirectionModel {
    String getAdvertiserID();
    String getExternalLink();
    String getGUID();
    String getResourceGuid();
    String getResourceListTag();
    int getResourceType();
    String getShortURL();
    String getTitle();
}
