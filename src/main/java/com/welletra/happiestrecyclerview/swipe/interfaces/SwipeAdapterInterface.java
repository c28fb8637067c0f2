/*
 * Marker interface with no members; BaseSwipeAdapter rejects adapters lacking it.
 */
package com.welletra.happiestrecyclerview.swipe.interfaces;

public interface SwipeAdapterInterface {

}
