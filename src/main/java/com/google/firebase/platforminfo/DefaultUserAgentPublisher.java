/*
 * Builds a user-agent string from the library versions the component framework supplies, joined
 * once at construction, and at each getUserAgent call appends whatever versions the registrar
 * holds then.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final GlobalLibraryVersionRegistrar gamesSDKRegistrar;
    private final String javaSDKVersionUserAgent;

    /**
     * The set is joined only here, so versions added to it later are not seen; the registrar, by
     * contrast, is read on every call.
     */
    DefaultUserAgentPublisher(Set<LibraryVersion> libraryVersions, GlobalLibraryVersionRegistrar controller) {
        this.javaSDKVersionUserAgent = toUserAgent(libraryVersions);
        this.gamesSDKRegistrar = controller;
    }

    // Joins the entries as "name/version", separated by spaces
    private static String toUserAgent(Set<LibraryVersion> libraryVersions) {
        StringBuilder result = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            result.append(libraryVersion.getLibraryName());
            result.append('/');
            result.append(libraryVersion.getVersion());
            if (iterator.hasNext()) {
                result.append(' ');
            }
        }
        return result.toString();
    }

    /**
     * Registers the publisher as a component that needs the set of LibraryVersion components,
     * which the factory uses to build it.
     */
    public static Component<UserAgentPublisher> component() {
        Component.Builder builder = Component.builder(UserAgentPublisher.class);
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(DefaultUserAgentPublisherFactory.getInstance());
        return builder.build();
    }

    @Override
    public String getUserAgent() {
        // An empty registrar returns the cached string alone, with no trailing space; e.g. {a/1,
        // b/2} plus registrar {c/3} gives "a/1 b/2 c/3".
        if (this.gamesSDKRegistrar.getRegisteredVersions().isEmpty()) {
            return this.javaSDKVersionUserAgent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.javaSDKVersionUserAgent);
        sb.append(" ");
        sb.append(toUserAgent(this.gamesSDKRegistrar.getRegisteredVersions()));
        return sb.toString();
    }
}
