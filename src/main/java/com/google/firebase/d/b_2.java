package com.google.firebase.d;

import com.google.firebase.components.i_2;

final class b_2 implements i_2 {
    /**
     * Holds no state, so one shared instance is handed out by a().
     */
    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static i_2 a() {
        return a;
    }

    @Override
    public Object a(com.google.firebase.components.f_2 componentContainer) {
        return new c_2(componentContainer.c(e_2.class), d_2.a());
    }
}
