/*
 * Endless-scroll hook for the browse grid. When the EndlessScrollListener base asks for more
 * items, it shows the load-more indicator and fetches the next page through the activity.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_BrowseActivityEE;

import app.ui.EndlessScrollListener;

public class BrowseScrollListener extends EndlessScrollListener {

    public final Ekadanshtraya_BrowseActivityEE activity;

    public BrowseScrollListener(final Ekadanshtraya_BrowseActivityEE activity, final GridLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
        activity.uiHelper.showView(activity.loadMoreIndicator);
        // The page counter lives on the activity and is raised before loadPage: page 1 becomes 2,
        // and page 2 is then fetched. The page argument passed in by the base class is not used.
        activity.page++;
        activity.loadPage(activity.page, activity.perPage);
    }
}
