/*
 * Holds the home feed URL, image base URL and JSON key names as mutable statics copied from
 * AdConfig. Until initialize runs every field is null, so readers such as CardAdapter, which
 * prefixes IMAGE_BASE_URL to each image name, depend on it having run first. The fields are plain
 * copies: a later change in AdConfig is seen only after initialize runs again.
 */
package app.media.core.ads.data;

import d.l.a.ads.AdConfig;

/**
 * The LL home feed's address and the key names of its JSON, taken from the remote config.
 */
public class ApiConstants {
    /**
     * Address of the feed, prefix for image file names, and the name of the top-level array of
     * each response.
     */
    public static String HOME_URL, IMAGE_BASE_URL, ROOT_KEY;
    public static String SLIDER_KEY, SLIDER_TITLE_KEY, SLIDER_IMAGE_KEY;
    public static String CATEGORY_KEY, CATEGORY_ID_KEY, CATEGORY_NAME_KEY, CATEGORY_IMAGE_KEY;
    /**
     * Names of the movie arrays of the home feed, one per row; COMCRIME_KEY takes the comedy array
     * name.
     */
    public static String LATEST_KEY, RANDOM_KEY, FEATURED_KEY, ACTION_KEY, ADVENTURE_KEY, ANIMATION_KEY, SCIFI_KEY,
            HORROR_KEY, THRILLER_KEY, DRAMA_KEY, ROMANCE_KEY, COMCRIME_KEY, CRIME_KEY;
    public static String HEADER_KEY, HEADER_TEXT_KEY, HEADER_EXTRA_KEY;
    /**
     * Key names inside each movie object; YEAR_KEY is copied from the subtitle key and LINK_KEY
     * from the category id key.
     */
    public static String TITLE_KEY, IMAGE_KEY, DESCRIPTION_KEY, GENRE_KEY, RATING_KEY, YEAR_KEY, LINK_KEY;

    /** Called by the splash once AdConfig holds the config. */
    public static void initialize() {
        HOME_URL = AdConfig.homeUrl;
        IMAGE_BASE_URL = AdConfig.urlImage;
        ROOT_KEY = AdConfig.arrayName;
        SLIDER_KEY = AdConfig.updateArray;
        SLIDER_TITLE_KEY = AdConfig.updateLink;
        SLIDER_IMAGE_KEY = AdConfig.updatePic;
        CATEGORY_KEY = AdConfig.homeCategoryArray;
        CATEGORY_ID_KEY = AdConfig.catCid;
        CATEGORY_NAME_KEY = AdConfig.catName;
        CATEGORY_IMAGE_KEY = AdConfig.catImage;
        LATEST_KEY = AdConfig.homeLatestArray;
        RANDOM_KEY = AdConfig.homeRandomArray;
        FEATURED_KEY = AdConfig.homeFeaturedArray;
        ACTION_KEY = AdConfig.homeActionArray;
        ADVENTURE_KEY = AdConfig.homeAdventureArray;
        ANIMATION_KEY = AdConfig.homeAnimationArray;
        SCIFI_KEY = AdConfig.homeSciFiArray;
        HORROR_KEY = AdConfig.homeHorrorArray;
        THRILLER_KEY = AdConfig.homeThrillerArray;
        DRAMA_KEY = AdConfig.homeDramaArray;
        ROMANCE_KEY = AdConfig.homeRomanceArray;
        COMCRIME_KEY = AdConfig.homeComedyArray;
        CRIME_KEY = AdConfig.homeCrimeArray;
        HEADER_KEY = AdConfig.homeAppArray;
        HEADER_TEXT_KEY = AdConfig.message;
        HEADER_EXTRA_KEY = AdConfig.link;
        TITLE_KEY = AdConfig.channelTitle;
        IMAGE_KEY = AdConfig.channelImage;
        DESCRIPTION_KEY = AdConfig.channelDesc;
        GENRE_KEY = AdConfig.channelType;
        RATING_KEY = AdConfig.channelQuality;
        YEAR_KEY = AdConfig.channelSubtitle;
        LINK_KEY = AdConfig.channelCid;
    }
}
