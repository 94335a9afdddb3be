/*
 * Picasso request handler for http and https URIs that asks the Downloader for the URI. It returns
 * a decoded bitmap when the response has one and otherwise the response stream, tagged DISK when
 * the response was cached and NETWORK if not.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

public class NetworkHandler extends RequestHandler {
  public final Downloader downloader;
  public final Stats stats;

  /**
   * Thrown when a cached response reports zero content length, so Picasso gets an error instead of
   * an empty stream.
   */
  static class EmptyResponseException extends IOException {
    public EmptyResponseException(String message) {
      super(message);
    }
  }

  public NetworkHandler(Downloader downloader, Stats stats) {
    this.downloader = downloader;
    this.stats = stats;
  }

  @Override public boolean canHandleRequest(Request data) {
    String scheme = data.uri.getScheme();
    return ("http".equals(scheme) || "https".equals(scheme));
  }

  @Override public Result load(Request request, int networkPolicy) throws IOException {
    Downloader.Response downloaderResponse = downloader.load(request.uri, request.networkPolicy);
    if (downloaderResponse == null) {
      // A null response means the downloader produced nothing; returning null leaves the request
      // without a result from this handler.
      return null;
    }

    Picasso.LoadedFrom loadedFrom = downloaderResponse.cached
        ? Picasso.LoadedFrom.DISK : Picasso.LoadedFrom.NETWORK;

    Bitmap bitmap = downloaderResponse.bitmap;
    if (bitmap != null) {
      return new Result(bitmap, loadedFrom);
    }

    InputStream is = downloaderResponse.stream;
    if (is == null) {
      return null;
    }
    // Only a disk hit of length 0 is an error. A network response of length 0 or unknown still
    // returns its stream, but Stats does not count it.
    if (loadedFrom == Picasso.LoadedFrom.DISK && downloaderResponse.contentLength == 0) {
      Utils.closeQuietly(is);
      throw new EmptyResponseException("Received response with 0 content-length header.");
    }
    if (loadedFrom == Picasso.LoadedFrom.NETWORK && downloaderResponse.contentLength > 0) {
      stats.dispatchDownloadFinished(downloaderResponse.contentLength);
    }
    return new Result(is, loadedFrom);
  }

  /**
   * A retry is allowed when no network info is available or the network is connected; airplaneMode
   * is not consulted.
   */
  @Override public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
    return info == null || info.isConnected();
  }

  @Override public int getRetryCount() {
    // Picasso may retry a request through this handler up to two times.
    return 2;
  }

  @Override public boolean supportsReplay() {
    return true;
  }
}
