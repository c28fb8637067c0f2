package com.google.firebase.components;

/**
 * Stand-in: Firebase's Dependency under its renamed name; {@code b} declares a dependency on every
 * instance of a type (setOf).
 */
public final class q {
    private final Class<?> type;
    private final boolean set;

    private q(Class<?> type, boolean set) {
        this.type = type;
        this.set = set;
    }

    public static q b(Class<?> type) {
        return new q(type, true);
    }

    public Class<?> getType() {
        return type;
    }

    public boolean isSet() {
        return set;
    }
}
