/*
 * Holds process-wide static settings: ad network IDs, counters, JSON key names and the feed URLs
 * the list screens fetch. Apart from server, baseUrl and clickCount, no field has an initializer,
 * so every other field stays null or 0 until something outside this class assigns it. The list
 * screens read categoryItemUrl, categoryLink, latest, popular and searchData, and some of them
 * append their own parameters.
 */
package d.l.a.ads;

/**
 * Values of the remote config, filled by the splash, plus the address of the movie server.
 */
public class AdConfig {

    /** The setting "movie.server" (a root URL ending in "/") points the config and the servers at another host. */
    public static String server = System.getProperty("movie.server");
    /**
     * With the property unset, baseUrl is the empty string rather than null, so a path appended to
     * it stays just that path and never starts with "null".
     */
    public static String baseUrl = server != null ? server : "";

    public static String checkIt;
    public static String latestVersion;
    public static String appUpdateLink;
    /**
     * These ints default to 0 until assigned.
     */
    public static int adCount;
    public static int adCountS;
    public static String fbAppId;
    public static String fbBannerId;
    public static String fbInterstitialId;
    public static String fbNativeId;
    public static String projectNumber;
    public static String oneSignalId;
    public static String packName;
    public static String youtubeLink;
    public static String admobAppId;
    public static String admobBannerId;
    public static String admobInterstitialId;
    public static String admobRewardId;
    public static String startAppDeveloperId;
    public static String startAppAppId;
    public static String arrayName;
    public static String catCid;
    public static String catImage;
    public static String catName;
    public static String checkIpHost;
    public static String channelCid;
    public static String channelDesc;
    public static String channelDirector;
    public static String channelImage;
    public static String channelQuality;
    public static String channelSubtitle;
    public static String channelTitle;
    public static String channelType;
    public static String channelUrl;
    public static String homeActionArray;
    public static String homeAdventureArray;
    public static String homeAnimationArray;
    public static String homeAppArray;
    public static String homeCategoryArray;
    public static String homeComedyArray;
    public static String homeCrimeArray;
    public static String homeDramaArray;
    public static String homeFeaturedArray;
    public static String homeHorrorArray;
    public static String homeLatestArray;
    public static String homeRandomArray;
    public static String homeRomanceArray;
    public static String homeSciFiArray;
    public static String homeThrillerArray;
    public static String link;
    public static String message;
    public static String updateArray;
    public static String updateLink;
    public static String updatePic;
    public static String urlImage;
    /**
     * Each one works as a prefix: the genre screen appends its "Id" extra, so categoryItemUrl
     * followed by "7" gives that category's feed, and the search screen appends the encoded query
     * to searchData.
     */
    public static String categoryItemUrl;
    public static String categoryLink;
    public static String homeUrl;
    public static String latest;
    public static String popular;
    public static String searchData;
    public static String singleChannelUrl;

    /** Clicks on the watch button, counted by the detail's ad gate. */
    public static int clickCount = 0;
}
