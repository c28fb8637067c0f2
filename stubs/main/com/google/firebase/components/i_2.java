package com.google.firebase.components;

/**
 * Stand-in: Firebase's ComponentFactory under its renamed name (firebase-common's components are
 * copied into the tree renamed): makes a component's instance from the container it lives in.
 */
public interface i_2<T> {
    T a(f_2 container);
}
