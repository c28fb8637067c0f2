/*
 * Equal only to itself, unlike firebase-common's.
 */
package com.google.firebase.platforminfo;

/**
 * Stand-in: firebase-common's LibraryVersion: a library's name and version.
 */
public final class LibraryVersion {
    private final String name;
    private final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getLibraryName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
