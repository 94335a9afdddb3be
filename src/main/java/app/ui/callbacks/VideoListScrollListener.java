/*
 * Endless-scroll hook for the video list grid that shows the load-more indicator and requests the
 * next page using perPage.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

import app.ui.EndlessScrollListener;

public class VideoListScrollListener extends EndlessScrollListener {

    public final Ekadanshtraya_VideoListActivityEE activity;

    public VideoListScrollListener(Ekadanshtraya_VideoListActivityEE activity, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        activity.helper.showView(activity.loadMoreIndicator);
        // The page argument from the base listener is ignored; the activity's own counter is
        // raised first, so from page 1 the request is for page 2.
        activity.page++;
        activity.loadVideos(activity.page, activity.perPage);
    }
}
