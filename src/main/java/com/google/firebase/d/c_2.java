package com.google.firebase.d;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements g_2 {
    private final d_2 b;
    private final String a;

    c_2(Set<e_2> libraryVersions, d_2 controller) {
        // The joined string is built once here, so later changes to the set do not change it.
        this.a = a(libraryVersions);
        this.b = controller;
    }

    // Joins the entries as "name/version", separated by spaces
    private static String a(Set<e_2> libraryVersions) {
        StringBuilder result = new StringBuilder();
        Iterator<e_2> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            e_2 libraryVersion = iterator.next();
            result.append(libraryVersion.a());
            result.append('/');
            result.append(libraryVersion.b());
            // The space goes only between entries, so there is no trailing space, and an empty set
            // gives an empty string.
            if (iterator.hasNext()) {
                result.append(' ');
            }
        }
        return result.toString();
    }

    public static Component<g_2> b() {
        Component.Builder builder = Component.builder(g_2.class);
        builder.add(Dependency.setOf(e_2.class));
        builder.factory(b_2.a());
        return builder.build();
    }

    @Override
    public String a() {
        // The second set is read again on every call. When it is empty, no separating space is
        // added.
        if (this.b.b().isEmpty()) {
            return this.a;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.a);
        sb.append(" ");
        sb.append(a(this.b.b()));
        return sb.toString();
    }
}
