package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in: Firebase's Component under its renamed name: the interface it provides, what it
 * depends on and the factory that makes it. {@code a(Class)} starts a builder ({@link a_2}).
 */
public final class e_2<T> {
    private final Class<T> type;
    private final List<q> dependencies;
    private final i_2<T> factory;

    private e_2(Class<T> type, List<q> dependencies, i_2<T> factory) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
    }

    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<T>(type);
    }

    public Class<T> getType() {
        return type;
    }

    public List<q> getDependencies() {
        return dependencies;
    }

    /** Makes the instance from the container, through the factory. */
    public T create(f_2 container) {
        return factory.a(container);
    }

    /** Builder: {@code a(q)} adds a dependency, {@code a(i_2)} sets the factory, {@code b()} builds. */
    public static final class a_2<T> {
        private final Class<T> type;
        private final List<q> dependencies = new ArrayList<>();
        private i_2<T> factory;

        a_2(Class<T> type) {
            this.type = type;
        }

        public a_2<T> a(q dependency) {
            dependencies.add(dependency);
            return this;
        }

        public a_2<T> a(i_2<T> factory) {
            this.factory = factory;
            return this;
        }

        public e_2<T> b() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new e_2<T>(type, new ArrayList<>(dependencies), factory);
        }
    }
}
