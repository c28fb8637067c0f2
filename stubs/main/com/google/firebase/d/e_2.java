package com.google.firebase.d;

/**
 * Stand-in: firebase-common's LibraryVersion under its renamed name: a library's name
 * ({@code a()}) and version ({@code b()}).
 */
public final class e_2 {
    private final String name;
    private final String version;

    public e_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String a() {
        return name;
    }

    public String b() {
        return version;
    }
}
