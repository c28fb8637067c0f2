/*
 * Empty listener contract that declares no callback methods at all.
 */
package com.welletra.happiestrecyclerview.swipe.interfaces;

public interface SwipeListener {

}
