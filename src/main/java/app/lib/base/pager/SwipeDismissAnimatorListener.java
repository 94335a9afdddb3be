package app.lib.base.pager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_WidgetEE.Ekadanshtraya_CustomViewPagerEE;

/**
 * Ends the swipe-away animation of a pager page by handing back to the pager.
 */
public class SwipeDismissAnimatorListener extends AnimatorListenerAdapter {

    public final Ekadanshtraya_CustomViewPagerEE pager;

    public SwipeDismissAnimatorListener(Ekadanshtraya_CustomViewPagerEE pager) {
        this.pager = pager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the pager is told then too.
        Ekadanshtraya_CustomViewPagerEE.onPageDismissed(pager);
    }
}
