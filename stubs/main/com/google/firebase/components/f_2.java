package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in: Firebase's ComponentContainer under its renamed name; {@code c} gives every instance
 * registered for a type (setOf).
 */
public interface f_2 {
    <T> Set<T> c(Class<T> type);
}
