/*
 * Chooses whether one item or many may be open at once.
 */
package com.welletra.happiestrecyclerview.swipe.util;

public enum SwipeMode {
	
	Single,
	Multiple;

}
