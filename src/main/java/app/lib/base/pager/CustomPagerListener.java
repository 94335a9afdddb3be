package app.lib.base.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_WidgetEE.Ekadanshtraya_CustomViewPagerEE;

/**
 * Page listener of the custom pager: once its padding is set and swiping is on, a page that comes
 * into view is put back in place if an earlier swipe left it moved or faded.
 */
public class CustomPagerListener implements ViewPager.OnPageChangeListener {

    public final Ekadanshtraya_CustomViewPagerEE pager;

    public CustomPagerListener(Ekadanshtraya_CustomViewPagerEE pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Pages are restored only when the pager is ready and swiping is on; otherwise they stay
        // as they are.
        if (Ekadanshtraya_CustomViewPagerEE.isReady(pager) && Ekadanshtraya_CustomViewPagerEE.isSwipeEnabled(pager)) {
            // The tag is the prefix plus the position, e.g. "CUSTOM_VIEWPAGER_POSITION2" for page
            // 2; a page without that tag is skipped.
            View page = pager.findViewWithTag("CUSTOM_VIEWPAGER_POSITION" + position);
            if (page != null) {
                // Translation 0 and alpha 1 undo the shift and fade of a swipe.
                page.setTranslationY(0);
                page.setAlpha(1);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
