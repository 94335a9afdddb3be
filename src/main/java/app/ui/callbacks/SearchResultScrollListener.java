/*
 * Endless-scroll hook for the search-result grid. When the EndlessScrollListener base asks for
 * more items, it shows the load-more indicator and fetches the next page through the activity.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchResultActivityEE;

import app.ui.EndlessScrollListener;

public class SearchResultScrollListener extends EndlessScrollListener {

    public final Ekadanshtraya_SearchResultActivityEE activity;

    public SearchResultScrollListener(final Ekadanshtraya_SearchResultActivityEE activity, final GridLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
        activity.uiHelper.showView(activity.loadMoreIndicator);
        // The page counter lives on the activity and is raised before loadPage: page 3 becomes 4,
        // and page 4 is then fetched. The page argument from the base class is not used.
        activity.page++;
        activity.loadPage(activity.page, activity.perPage);
    }
}
