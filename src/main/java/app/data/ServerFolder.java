package app.data;

/**
 * The server folder name built from the app id; every endpoint URL goes through it.
 */
public class ServerFolder {

    /**
     * With appId "1" this gives "1_hdfreeoldmovies/".
     */
    public static String path = AppConfig.appId + "_hdfreeoldmovies/";
}
