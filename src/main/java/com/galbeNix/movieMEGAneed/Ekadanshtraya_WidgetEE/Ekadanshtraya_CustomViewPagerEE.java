/*
 * A ViewPager that shows neighbouring pages in its side padding and can let the user drag the
 * current page up or down to dismiss it. Both constructors run customInit, which turns swiping on,
 * applies the padding and registers a CustomPagerListener. The vertical drag only happens while
 * customSwipeActive is true. The dragged view is found by the tag "CUSTOM_VIEWPAGER_POSITION" plus
 * the current item index, so page views must carry that tag. Touch state is kept in fields between
 * events: ACTION_DOWN records the start, ACTION_MOVE moves the page, and ACTION_UP either animates
 * the page off screen or puts it back.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_WidgetEE;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galbeNix.movieMEGAneed.R;

import app.lib.base.pager.CustomPagerListener;
import app.lib.base.pager.SwipeDismissAnimatorListener;

public class Ekadanshtraya_CustomViewPagerEE extends ViewPager {
    /**
     * Set by configurePadding and read through isReady.
     */
    public boolean paddingConfigured;
    /**
     * Read through isSwipeEnabled. onTouchEvent checks customSwipeActive, not this flag.
     */
    public boolean swipeEnabled;
    public float touchStartY = 0f;
    /**
     * Recomputed on every touch event as a quarter of the current page's height.
     */
    public float swipeThreshold;
    public boolean isDragging;
    public float originalX;
    public float originalY;
    public boolean customSwipeActive;

    public Ekadanshtraya_CustomViewPagerEE(Context context) {
        super(context);
        customInit();
    }

    public Ekadanshtraya_CustomViewPagerEE(Context context, AttributeSet attrs) {
        super(context, attrs);
        customInit();
    }

    private void customInit() {
        enableSwipe();
        configurePadding();
        addOnPageChangeListener(new CustomPagerListener(this));
    }

    public void enableSwipe() {
        swipeEnabled = true;
    }

    public void disableSwipe() {
        swipeEnabled = false;
    }

    public void configurePadding() {
        int side = getResources().getDimensionPixelSize(R.dimen.custom_view_pager_margin);
        setPadding(side, 0, side, 0);
        // Lets neighbouring pages draw inside the side padding instead of being clipped at it.
        setClipToPadding(false);
        paddingConfigured = true;
    }

    public static boolean isReady(Ekadanshtraya_CustomViewPagerEE pager) {
        return pager.paddingConfigured;
    }

    public static boolean isSwipeEnabled(Ekadanshtraya_CustomViewPagerEE pager) {
        return pager.swipeEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!customSwipeActive) {
            return super.onTouchEvent(event);
        }

        int action = event.getActionMasked();

        // If no view carries the tag for the current index, the event falls back to normal
        // horizontal paging.
        View currentView = findViewWithTag("CUSTOM_VIEWPAGER_POSITION" + getCurrentItem());
        if (currentView == null) {
            return super.onTouchEvent(event);
        }

        // getHeight() is an int, so this is integer division. A height of 1003 gives a threshold
        // of 250.
        swipeThreshold = currentView.getHeight() / 4;

        switch (action) {
            case MotionEvent.ACTION_DOWN:

                originalX = currentView.getX();
                originalY = currentView.getY();
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    float current = event.getY();
                    // The drag starts once the finger has moved more than the threshold in either
                    // direction. For example, with a start of 400, a current position of 700 and a
                    // threshold of 250, the distance is 300, which exceeds 250. After that,
                    // isDragging stays true until ACTION_UP.
                    boolean validDrag = (touchStartY < current) ?
                            (current - touchStartY) > swipeThreshold :
                            (touchStartY - current) > swipeThreshold;
                    isDragging = validDrag;
                }
                if (isDragging) {
                    float currentY = event.getY();

                    currentView.setX(originalX);
                    // Pins X to where the page started and centres the page vertically on the
                    // finger. Returning true consumes the move so the ViewPager does not also page
                    // sideways.
                    currentView.setY(currentY - currentView.getHeight() / 2);

                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;

                boolean swiped = false;
                float finalEventY = event.getY();
                // Dismissing needs half the page height, twice the distance needed to start a
                // drag. With a height of 1000 and a start of 400, lifting at 950 moves 550, which
                // exceeds 500, so the page animates down. Lifting at 800 moves only 400, so the
                // page snaps back to its recorded position.
                float swipeBoundary = currentView.getHeight() / 2;

                if (touchStartY < finalEventY) {
                    swiped = (finalEventY - touchStartY) > swipeBoundary;
                    if (swiped) {
                        animateSwipe(SwipeDirection.SWIPE_DOWN, currentView);
                    }
                } else {
                    swiped = (touchStartY - finalEventY) > swipeBoundary;
                    if (swiped) {
                        animateSwipe(SwipeDirection.SWIPE_UP, currentView);
                    }
                }

                if (!swiped) {
                    currentView.setX(originalX);
                    currentView.setY(originalY);
                }
                break;
            default:
        }

        // ACTION_DOWN and ACTION_UP are also passed on to the ViewPager, even after a dismiss
        // animation has started.
        return super.onTouchEvent(event);

    }

    public enum SwipeDirection {
        SWIPE_UP,
        SWIPE_DOWN
    }

    public final void animateSwipe(SwipeDirection direction, View current) {

        // The page moves by one full height, upward (negative) or downward, so it ends just
        // outside its own bounds while fading to alpha 0. SwipeDismissAnimatorListener, bound to
        // this pager, receives the animation callbacks.
        float finalYValue = 0;

        switch (direction) {
            case SWIPE_UP:

                finalYValue = 0 - current.getHeight();

                break;
            case SWIPE_DOWN:

                finalYValue = current.getHeight();
                break;
        }

        current.animate()
                .translationY(finalYValue)
                .alpha(0)
                .setListener(new SwipeDismissAnimatorListener(this));

    }

    public static void onPageDismissed(Ekadanshtraya_CustomViewPagerEE pager) {
    }
}
