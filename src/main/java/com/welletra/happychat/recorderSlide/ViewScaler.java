/*
 * Grows or shrinks one view around its pivot with 150 ms accelerate-decelerate animations. scaleUp
 * takes both axes to twice their size, and scaleDown returns them to 1.
 */
package com.welletra.happychat.recorderSlide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ViewScaler {

    private View view;

    public ViewScaler(View view){
        this.view = view;
    }

    void scaleUp(){

        // Both axes animate together in one set, so the view keeps its proportions.
        AnimatorSet set=new AnimatorSet();

        // With a single target value, each ObjectAnimator starts from the view's current scale, so
        // a view already at 1.5 animates from 1.5 to 2 over the same 150 ms.
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(view,"scaleY",2);
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(view,"scaleX",2);

        int duration = 150;
        set.setDuration(duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleXAnimation, scaleYAnimation);

        set.start();

    }

    void scaleDown(){

        AnimatorSet set=new AnimatorSet();

        // A target of 1 is the view's unscaled size.
        ObjectAnimator scaleXAnimation = ObjectAnimator.ofFloat(view,"scaleY",1);
        ObjectAnimator scaleYAnimation = ObjectAnimator.ofFloat(view,"scaleX",1);

        int duration = 150;
        set.setDuration(duration);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(scaleXAnimation, scaleYAnimation);

        set.start();

    }
}
