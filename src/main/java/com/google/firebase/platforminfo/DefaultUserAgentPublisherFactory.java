/*
 * Supplies DefaultUserAgentPublisher instances to the component framework. component() registers
 * the single instance returned by getInstance(), and create() builds a publisher from the
 * container's set of LibraryVersion entries and the global registrar.
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class DefaultUserAgentPublisherFactory implements ComponentFactory {
    /**
     * Holds no state, so one shared instance is handed out by getInstance().
     */
    private static final DefaultUserAgentPublisherFactory instance = new DefaultUserAgentPublisherFactory();

    /**
     * Private, so the shared instance is the only one.
     */
    private DefaultUserAgentPublisherFactory() {
    }

    public static ComponentFactory getInstance() {
        return instance;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The container's set is joined into the user agent once, when the publisher is built
        // here.
        return new DefaultUserAgentPublisher(componentContainer.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }
}
