// Stand-in for ExoPlayer 2.x's upstream.DataSource and DataSource.Factory (where media bytes come from).
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
