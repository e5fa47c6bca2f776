/*
 * Reveals a view with a circular animation and forwards the animator's start, end and cancel
 * callbacks to a caller's listener, passing the view rather than the animator.
 */
package rk.android.app.dynamic.wallpaper.views.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimationUtil {

    /**
     * Duration in milliseconds, as setDuration takes it.
     */
    public static final int ANIMATION_DURATION_MEDIUM = 400;

    /**
     * Shows the view with a circular reveal from its end edge, reporting the animation's start,
     * end and cancel to the listener.
     */
    public static void reveal(final View view, final AnimationListener listener) {
        // The end radius is the larger side, for example 600 for a 300 by 600 view. Both sides
        // read 0 if the view has not been laid out yet.
        int radius = Math.max(view.getWidth(), view.getHeight());
        // The circle is centred on the right edge, halfway down, and grows from radius 0.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, view.getWidth(), view.getHeight() / 2, 0, radius);
        // Visibility is set before the animator starts, so the growing circle has a shown view to
        // clip.
        view.setVisibility(View.VISIBLE);
        animator.setDuration(ANIMATION_DURATION_MEDIUM);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        animator.start();
    }

    /**
     * The adapter ignores the boolean results.
     */
    public interface AnimationListener {
        boolean onAnimationStart(View view);

        boolean onAnimationEnd(View view);

        boolean onAnimationCancel(View view);
    }
}
