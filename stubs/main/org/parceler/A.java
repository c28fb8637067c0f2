package org.parceler;

import android.os.Parcelable;

/** Stand-in: {@link Parcels} under its renamed name. */
public final class A {
    private A() {
    }

    public static <T> Parcelable a(T input) {
        return Parcels.wrap(input);
    }
}
