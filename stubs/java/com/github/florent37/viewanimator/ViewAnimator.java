// Stand-in for the ViewAnimator library (com.github.florent37), written from the app's calls.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/** Runs the property animations an AnimationBuilder collected, together. */
public class ViewAnimator {
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private long duration = 3000;
    private int repeatCount = 0;
    private Interpolator interpolator;
    private AnimationListener.Stop stopListener;
    private AnimatorSet animatorSet;

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(new ViewAnimator(), views);
    }

    /** Starts (again) from the first values. */
    public ViewAnimator start() {
        cancel();
        animatorSet = new AnimatorSet();
        List<Animator> list = new ArrayList<>();
        for (ObjectAnimator a : animators) {
            ObjectAnimator copy = a.clone();
            copy.setRepeatCount(repeatCount);
            copy.setRepeatMode(ValueAnimator.RESTART);
            list.add(copy);
        }
        animatorSet.playTogether(list);
        animatorSet.setDuration(duration);
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        animatorSet.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && stopListener != null) {
                    stopListener.onStop();
                }
            }
        });
        animatorSet.start();
        return this;
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    /** Collects the animations of one group of views. */
    public static class AnimationBuilder {
        private final ViewAnimator viewAnimator;
        private final View[] views;

        AnimationBuilder(ViewAnimator viewAnimator, View... views) {
            this.viewAnimator = viewAnimator;
            this.views = views;
        }

        private AnimationBuilder property(String name, float... values) {
            for (View view : views) {
                viewAnimator.animators.add(ObjectAnimator.ofFloat(view, name, values));
            }
            return this;
        }

        public AnimationBuilder rotation(float... values) {
            return property("rotation", values);
        }

        public AnimationBuilder scale(float... values) {
            property("scaleX", values);
            return property("scaleY", values);
        }

        public AnimationBuilder alpha(float... values) {
            return property("alpha", values);
        }

        public AnimationBuilder duration(long duration) {
            viewAnimator.duration = duration;
            return this;
        }

        /** -1 repeats without end. */
        public AnimationBuilder repeatCount(int repeatCount) {
            viewAnimator.repeatCount = repeatCount;
            return this;
        }

        public AnimationBuilder accelerate() {
            viewAnimator.interpolator = new android.view.animation.AccelerateInterpolator();
            return this;
        }

        public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
            viewAnimator.stopListener = stopListener;
            return this;
        }

        public ViewAnimator start() {
            return viewAnimator.start();
        }
    }
}
