// Stand-in for the ViewAnimator library (com.github.florent37), written from the app's calls.
package com.github.florent37.viewanimator;

public class AnimationListener {
    private AnimationListener() {
    }

    /** Called when the animation ends. */
    public interface Stop {
        void onStop();
    }
}
