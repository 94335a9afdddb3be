/*
 * Gathers app-wide settings: the full endpoint URLs, the app id, the SQLite database and cursor
 * that UiHelper shares, and the limits for favorites and ad pacing.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import d.l.a.ads.AdConfig;

public class AppConfig {
    public static String appId = "1";

    /**
     * Each URL is the base URL, then the server folder, then the endpoint file, joined once when
     * the class initializes. Changing AdConfig.baseUrl or ServerFolder.path later does not update
     * these fields.
     */
    public static String menuUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchMenu;

    public static String sliderUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchVideoSlider;
    public static String homeUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchVideoHome;
    public static String dayUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchVideoDay;

    static {
        // built but not stored
        String privacyPolicyUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchPrivacyPolicy;
    }

    public static String videoUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchVideo;
    public static String relatedUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchVideoRelated;
    public static String randomUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchVideoRandom;

    public static String trendingUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchVideoTrending;
    public static String searchUrl = AdConfig.baseUrl + ServerFolder.path + ApiPaths.fetchVideoSearch;

    /**
     * Must be opened before UiHelper's favorite or ad methods run. Each of their queries reassigns
     * cursor, so it holds only the latest result.
     */
    public static SQLiteDatabase database;
    public static Cursor cursor;

    public static int maxFavorites = 40;
    public static int adLimit = 2;
}
