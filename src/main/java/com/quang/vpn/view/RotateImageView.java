/*
 * Spins the image one full turn per second for as long as rotateAnimator runs; startRotate starts
 * it, and cancelling rotateAnimator stops it.
 */
package com.quang.vpn.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * The connecting spinner: startRotate() turns the icon round until rotateAnimator is cancelled.
 */
public class RotateImageView extends ImageView {
    public ValueAnimator rotateAnimator;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRotate() {
        // The animator is built on the first call only, so later calls restart the same animator
        // instead of stacking new ones.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            rotateAnimator.setDuration(1000);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setInterpolator(new LinearInterpolator());
        }
        rotateAnimator.start();
    }
}
