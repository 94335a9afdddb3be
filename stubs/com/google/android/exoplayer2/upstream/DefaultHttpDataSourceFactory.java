// Stand-in for ExoPlayer 2.x's upstream.DefaultHttpDataSourceFactory (HTTP data sources with a user agent).
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
