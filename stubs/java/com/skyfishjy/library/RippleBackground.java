package com.skyfishjy.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Stand-in for the ripple library's view: circles that grow from the centre and fade, one after
 * another. k tells whether it runs, o holds the circles, l is their animator set.
 */
public class RippleBackground extends RelativeLayout {
    /**
     * This stub fixes the count, duration and colour; the library reads them from the view's XML
     * attributes, such as rb_rippleAmount, rb_duration and rb_color.
     */
    private static final int COUNT = 3;
    private static final int DURATION = 3000;

    public boolean k;
    public final ArrayList<a> o = new ArrayList<>();
    public final AnimatorSet l = new AnimatorSet();

    /** One ripple circle. */
    public class a extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public a(Context context) {
            super(context);
            paint.setColor(0x552E7D32);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayList<Animator> animators = new ArrayList<>();
        for (int n = 0; n < COUNT; n++) {
            a ripple = new a(context);
            ripple.setVisibility(INVISIBLE);
            addView(ripple, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            o.add(ripple);
            for (String property : new String[]{"scaleX", "scaleY", "alpha"}) {
                ObjectAnimator animator = property.equals("alpha")
                        ? ObjectAnimator.ofFloat(ripple, property, 1f, 0f)
                        : ObjectAnimator.ofFloat(ripple, property, 0.3f, 1f);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setStartDelay(n * DURATION / COUNT);
                animator.setDuration(DURATION);
                animators.add(animator);
            }
        }
        l.playTogether(animators);
    }
}
