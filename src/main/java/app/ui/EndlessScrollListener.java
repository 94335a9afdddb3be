/*
 * Requests the next page of a RecyclerView list when scrolling nears the end. Each scroll compares
 * the adapter's item count with the count seen before. Growth means the last page arrived, and a
 * shrink means the list was reset. Subclasses implement onLoadMore to fetch the page and append
 * the items.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int currentPage = 0;
    public boolean loading = true;
    public int visibleThreshold = 5, previousTotal = 0, startingPage = 0;

    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The threshold is counted in rows. For example, with 2 columns, 5 becomes 10 items.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = 0;

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions((int[]) null);

            // get maximum element within the list
            lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions);
        } else if(layoutManager instanceof GridLayoutManager) {
            lastVisibleItem=((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if(layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem=((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // A smaller count means the data was cleared, so paging restarts from startingPage. An
        // empty list keeps loading true until the first items arrive.
        if (totalItemCount < previousTotal){
            this.currentPage = this.startingPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // Growth marks the pending load as done. If a page adds no items, loading stays true and
        // no further pages are requested.
        if (loading && totalItemCount > previousTotal){
            loading = false;
            previousTotal = totalItemCount;
        }

        // For example, with a total of 20, a threshold of 10 and item 11 as the last visible, 21 >
        // 20 triggers page currentPage+1.
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Returns the largest last-visible position across the staggered spans, or 0 for an empty
     * array.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }
}
