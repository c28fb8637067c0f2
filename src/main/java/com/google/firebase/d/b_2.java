package com.google.firebase.d;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class b_2 implements ComponentFactory {
    /**
     * Holds no state, so one shared instance is handed out by a().
     */
    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static ComponentFactory a() {
        return a;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return new c_2(componentContainer.setOf(e_2.class), d_2.a());
    }
}
