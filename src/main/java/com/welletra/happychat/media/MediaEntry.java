package com.welletra.happychat.media;

/**
 * Holds a media type string and a path as two public mutable fields.
 */
public class MediaEntry {

    public String  type;
    public String path;


    public MediaEntry( String type, String path) {
        this.type = type;
        this.path = path;
    }

}
