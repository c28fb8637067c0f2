package com.google.firebase.d;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in: firebase-common's GlobalLibraryVersionRegistrar under its renamed name: the one
 * registry ({@code a()}) of library versions registered at run time ({@code b()}).
 */
public class d_2 {
    private static volatile d_2 instance;
    private final Set<e_2> versions = new HashSet<>();

    d_2() {
    }

    public static d_2 a() {
        d_2 registrar = instance;
        if (registrar == null) {
            synchronized (d_2.class) {
                registrar = instance;
                if (registrar == null) {
                    instance = registrar = new d_2();
                }
            }
        }
        return registrar;
    }

    public void a(String name, String version) {
        synchronized (versions) {
            versions.add(new e_2(name, version));
        }
    }

    public Set<e_2> b() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
