package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in: firebase-common's GlobalLibraryVersionRegistrar: the one registry
 * ({@code getInstance()}) of library versions registered at run time
 * ({@code getRegisteredVersions()}).
 */
public class GlobalLibraryVersionRegistrar {
    private static volatile GlobalLibraryVersionRegistrar instance;
    private final Set<LibraryVersion> versions = new HashSet<>();

    GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        GlobalLibraryVersionRegistrar registrar = instance;
        if (registrar == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                registrar = instance;
                if (registrar == null) {
                    instance = registrar = new GlobalLibraryVersionRegistrar();
                }
            }
        }
        return registrar;
    }

    public void registerVersion(String name, String version) {
        synchronized (versions) {
            // LibraryVersion here has no equals, so repeats of one name and version are all kept,
            // where firebase-common keeps one.
            versions.add(new LibraryVersion(name, version));
        }
    }

    public Set<LibraryVersion> getRegisteredVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
