package com.welletra.happychat.recorderSlide;

/**
 * Told when the animation that follows a cancelled recording has ended.
 */
public interface BasketAnimationCallback {
    void onBasketAnimationEnd();
}
