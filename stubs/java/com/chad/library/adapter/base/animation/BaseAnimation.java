// Stand-in for the BaseRecyclerViewAdapterHelper (BRVAH 2.x) library, written from the app's calls.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/** The animators an item view runs when it first appears. */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
