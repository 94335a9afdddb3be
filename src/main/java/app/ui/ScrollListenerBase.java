package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConfig;

/**
 * Shared base for scroll listeners. It holds the server folder name built from the app id.
 */
public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {

    /**
     * With appId "1" this gives "1_hdfreeoldmovies/".
     */
    public static String folderPath = AppConfig.appId + "_hdfreeoldmovies/";
}
