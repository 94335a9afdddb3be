/*
 * Static helpers for a connectivity check and plain GET requests. getJsonFromUrl blocks until the
 * whole body is read, so it belongs on a background thread such as an AsyncTask.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP helpers for the LL screens (call getJsonFromUrl off the main thread).
 */
public class HttpUtil {
    /**
     * Set by init; null until init has been called.
     */
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null info, which counts as offline.
        return info != null && info.isConnected();
    }

    /** The body of a GET, or null when the request fails. */
    public static String getJsonFromUrl(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // 15 seconds each for connecting and for reading; a slower server ends in the catch
            // and a null result.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so a '\n' is added back after each line; a
                // non-empty body therefore always ends with a newline.
                sb.append(line).append('\n');
            }
            reader.close();
            conn.disconnect();
            return sb.toString();
        } catch (Exception e) {
            // Any failure, an HTTP error status included since getInputStream throws on it, gives
            // null.
            e.printStackTrace();
            return null;
        }
    }
}
