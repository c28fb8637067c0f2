/*
 * Builds the thin worm indicator animation. Two rectangle-edge animators move the worm from the
 * start coordinate to the end coordinate, while two height animators shrink it to the radius and
 * grow it back to full height. All four run together in one AnimatorSet and report one shared
 * ThinWormAnimationValue through the listener. progress seeks each child by hand instead of
 * seeking the set.
 */
package com.rd.animation.type;

import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;
import com.rd.animation.data.type.ThinWormAnimationValue;

public class ThinWormAnimation extends WormAnimation {

	/**
	 * Passed to both worm animators and updated by the height animators, so the listener always
	 * receives this same instance.
	 */
	private ThinWormAnimationValue value = new ThinWormAnimationValue();

	public ThinWormAnimation(@NonNull ValueController.UpdateListener listener) {
		super(listener);
	}

	@Override
	public ThinWormAnimation duration(long duration) {
		super.duration(duration);
		return this;
	}

	@Override
	public ThinWormAnimation progress(float progress) {
		if(animator != null){
			// Example: duration 300 and progress 0.5 give playTime 150. The delayed worm animator
			// (delay 60) gets 90, the first height animator reaches its full 150, and the second
			// height animator (delay 150) gets 0.
			long playTime = (long) (animationDuration * progress);
			int size = ((AnimatorSet)animator).getChildAnimations().size();

			for (int i = 0; i < size; i++) {
				ValueAnimator animator = (ValueAnimator) (((AnimatorSet)this.animator).getChildAnimations().get(i));
				long delay = animator.getStartDelay();
				long childPlayTime = playTime - delay;
				long animDuration = animator.getDuration();

				if(childPlayTime > animDuration){
					childPlayTime = animDuration;

				}else if(childPlayTime < 0){
					childPlayTime = 0;
				}

				// Skipping the last child before its delay keeps a seek to 0 from pushing its
				// start value, the radius, over the height the first height animator just set.
				boolean skipCondition = i == size - 1 && childPlayTime <= 0;
				if (!skipCondition) {
					PropertyValuesHolder[] values = animator.getValues();
					// Children without property values are left alone rather than seeked.
					boolean isNullable = values == null || values.length <= 0;

					if (!isNullable) {
						animator.setCurrentPlayTime(childPlayTime);
					}
				}
			}
		}
		return this;
	}

	@Override
	public WormAnimation with(int position, int progress, int radius, boolean rtl) {
		// The set is rebuilt only when hasChanges reports a difference; otherwise the existing
		// animator is kept.
		if (hasChanges(position, progress, radius, rtl)){
			animator = createAnimator();
			coordinateStart = position;
			coordinateEnd = progress;
			this.radius = radius;
			isRightSide = rtl;

			// Full height is the dot diameter; heightAnim1 shrinks it to the radius by the halfway
			// point and heightAnim2 restores it.
			int height = radius * 2;

			// The worm starts as a square around the start coordinate: coordinate 40 with radius
			// 10 gives edges 30 and 50 and height 20.
			rectLeftEdge = coordinateStart - radius;
			rectRightEdge = coordinateStart + radius;

			value.setRectStart(rectLeftEdge);
			value.setRectEnd(rectRightEdge);
			value.setHeight(height);

			RectValues wormRectValues = createRectValues(rtl);

			long duration = animationDuration;
			int fromX = wormRectValues.fromX;
			int toX = wormRectValues.toX;

			// Each worm animator takes 80% of the duration and the second starts 20% later, so
			// both end exactly at the full duration.
			ValueAnimator wormAnim1 = createWormAnimator(fromX, toX, (long) (duration * 0.8), false, value);
			ValueAnimator wormAnim2 = createWormAnimator(wormRectValues.reverseFromX, wormRectValues.reverseToX, (long) (duration * 0.8), true, value);
			wormAnim2.setStartDelay( (long) (duration * 0.2));

			ValueAnimator heightAnim1 = createHeightAnimator(height, radius, (long) (duration * 0.5));
			ValueAnimator heightAnim2 = createHeightAnimator(radius, height, (long) (duration * 0.5));
			heightAnim2.setStartDelay((long) (duration * 0.5));

			animator.playTogether(wormAnim1, wormAnim2, heightAnim1, heightAnim2);
		}
		return this;
	}

	private ValueAnimator createHeightAnimator(int from, int to, long duration) {
		ValueAnimator heightAnimator = ValueAnimator.ofInt(from, to);
		heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		heightAnimator.setDuration(duration);

		ValueAnimator.AnimatorUpdateListener heightListener = new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				onAnimateUpdated(valueAnimator);
			}
		};

		heightAnimator.addUpdateListener(heightListener);
		return heightAnimator;
	}

	private void onAnimateUpdated(@NonNull ValueAnimator valueAnimator) {
		// The height animators are built with ofInt, so the animated value is an Integer.
		int height = (int) valueAnimator.getAnimatedValue();
		value.setHeight(height);

		if(listener != null){
			listener.onValueUpdated(value);
		}
	}
}
