/*
 * A RecyclerView item animator that slides removed rows off to the left and slides moved rows
 * vertically into their new place, while adds and changes are reported finished at once without
 * animation. animateRemove and animateMove only queue holders. runPendingAnimations then starts
 * every queued removal and move in the same call, moving each holder from its pending list to its
 * animating list. When an animation ends, its holder leaves the animating list. Once isRunning
 * finds all four lists empty, dispatchAnimationsFinished tells RecyclerView that the whole pass is
 * done.
 */
package com.quavetor.customer.fix.ui.activity.detection.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;

public class FlyAnimator extends SimpleItemAnimator {
    //动画开始时添加viewHolder，结束时删除
    List<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    /**
     * Holds the holders whose slide-out is in progress. Together with the three lists below, it
     * decides what isRunning reports.
     */
    List<RecyclerView.ViewHolder> removeAnimating = new ArrayList<>();

    List<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    List<RecyclerView.ViewHolder> moveAnimating = new ArrayList<>();

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        pendingRemovals.add(holder);
        // Returning true tells RecyclerView to call runPendingAnimations later, where the queued
        // holder is actually animated.
        return true;
    }

    /**
     * 先把view偏移回原位置，再由动画移到新位置，避免跳动
     */
    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Only the vertical distance is applied. For example, fromY=300 and toY=100 give
        // translationY 200, so the row is still drawn at its old spot after layout.
        // startMoveAnimation then animates that offset back to 0.
        holder.itemView.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public void runPendingAnimations() {
        //当有view需要移除动画时
        if (!pendingRemovals.isEmpty()) {
            for (RecyclerView.ViewHolder holder : pendingRemovals) {
                startRemoveAnimation(holder);
            }
            // The queue is cleared after the loop rather than inside it, because removing from a
            // list while iterating it with for-each would throw ConcurrentModificationException.
            // Clearing also keeps the next pass from starting these holders again.
            pendingRemovals.clear();
        }

        if (!pendingMoves.isEmpty()) {
            for (RecyclerView.ViewHolder holder : pendingMoves) {
                startMoveAnimation(holder);
            }
            pendingMoves.clear();
        }
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // Nothing is animated, so the change is reported finished at once and RecyclerView can
        // recycle both holders.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    //移除时，向左滑出的动画
    private void startRemoveAnimation(final RecyclerView.ViewHolder holder) {
        removeAnimating.add(holder);

        // Moves the view 1000 pixels to the left over 500 ms.
        TranslateAnimation slide = new TranslateAnimation(0, -1000, 0, 0);
        slide.setDuration(500);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeAnimating.remove(holder);
                dispatchRemoveFinished(holder);

                // The holder is removed from its list before this check, so only the last
                // animation to finish, of either kind, sends dispatchAnimationsFinished.
                if (!isRunning()) {
                    dispatchAnimationsFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        holder.itemView.startAnimation(slide);
    }

    /**
     * 移动到新位置的动画
     */
    private void startMoveAnimation(final RecyclerView.ViewHolder holder) {
        moveAnimating.add(holder);
        View view = holder.itemView;

        // Animates from the offset that animateMove set down to 0, which is the row's laid-out
        // position.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0);
        anim.setDuration(500);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchMoveFinished(holder);
                moveAnimating.remove(holder);

                if (!isRunning()) {
                    dispatchAnimationsFinished();
                }
            }
        });
        anim.start();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Additions are not animated, so the add is reported finished at once.
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {
    }

    @Override
    public void endAnimations() {
    }

    @Override
    public boolean isRunning() {
        // Reports true while any holder is either queued or mid-animation.
        return !pendingRemovals.isEmpty() || !removeAnimating.isEmpty() || !pendingMoves.isEmpty() || !moveAnimating.isEmpty();
    }
}
