/*
 * Holds the PHP endpoint file names of the video backend as static strings. AppConfig appends each
 * one to the base URL and server folder to form a full request URL, one for each kind of listing.
 */
package app.data;

public class ApiPaths {

    public static String fetchVideoDay = "fetch_video_day.php";
    public static String fetchVideoHome = "fetch_video_home.php";
    public static String fetchMenu = "fetch_menu.php";
    public static String fetchPrivacyPolicy = "fetch_privacypolicy.php";
    public static String fetchVideoRandom = "fetch_video_random.php";
    public static String fetchVideoRelated = "fetch_video_related.php";
    public static String fetchVideoSearch = "fetch_video_search.php";
    public static String fetchVideoSlider = "fetch_video_slider.php";
    public static String fetchVideoTrending = "fetch_video_trending.php";
    public static String fetchVideo = "fetch_video.php";

}
