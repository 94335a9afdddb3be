/*
 * Reads the "slider_video" array from a JSON string into fifteen parallel arrays, where index i in
 * each array belongs to the i-th entry. The constructor only stores the text; parse must run
 * before any array is read. Text fields go through Html.fromHtml so markup and entities become
 * plain text; ids, paths, posters, likes and views are kept raw.
 */
package app.parser.json;

import android.text.Html;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SliderVideoParser {

    public String json;

    /**
     * Stays null if the JSON cannot be parsed or has no "slider_video" key.
     */
    public JSONArray videoArray = null;

    /**
     * All fifteen arrays have the length of the JSON array: three entries give fifteen arrays of
     * three slots.
     */
    public String[] ids;
    public String[] names;
    public String[] descriptions;
    public String[] genres;
    public String[] paths;
    public String[] posters;
    public String[] imagePaths;
    public String[] menuIds;
    public String[] subMenuIds;
    public String[] movieTypeIds;
    public String[] likes;
    public String[] views;
    public String[] movieTypeNames;
    public String[] menuNames;
    public String[] durations;


    public SliderVideoParser(String json) {
        this.json = json;
    }

    public void parse() {
        try {
            JSONObject jsonObj = new JSONObject(json);
            // getJSONArray throws if the key is missing or is not an array; the catch then leaves
            // every array null.
            videoArray = jsonObj.getJSONArray("slider_video");

            ids = new String[videoArray.length()];
            names = new String[videoArray.length()];
            descriptions = new String[videoArray.length()];
            genres = new String[videoArray.length()];
            paths = new String[videoArray.length()];
            posters = new String[videoArray.length()];
            imagePaths = new String[videoArray.length()];
            menuIds = new String[videoArray.length()];
            subMenuIds = new String[videoArray.length()];
            movieTypeIds = new String[videoArray.length()];
            likes = new String[videoArray.length()];
            views = new String[videoArray.length()];
            movieTypeNames = new String[videoArray.length()];
            menuNames = new String[videoArray.length()];
            durations = new String[videoArray.length()];

            // getString throws on the first missing key, which stops the loop. If entry 1 lacks
            // "app_video_like", ids[1] through movieTypeIds[1] are set, but likes[1], the rest of
            // entry 1 and all of entry 2 stay null.
            for (int i = 0; i < videoArray.length(); i++) {
                JSONObject c = videoArray.getJSONObject(i);

                ids[i] = c.getString("app_video_id");
                // fromHtml turns tags and entities in the name into plain display text.
                names[i] = Html.fromHtml(c.getString("app_video_name")).toString();
                descriptions[i] = Html.fromHtml(c.getString("app_video_desc")).toString();
                genres[i] = Html.fromHtml(c.getString("app_video_genre")).toString();
                // Paths and image fields are copied unchanged, so URLs are not altered by HTML
                // decoding.
                paths[i] = c.getString("app_video_path");
                posters[i] = c.getString("app_video_poster");
                imagePaths[i] = c.getString("app_video_image_path");
                menuIds[i] = c.getString("app_menu_id");
                subMenuIds[i] = c.getString("app_sub_menu_id");
                movieTypeIds[i] = c.getString("app_movietype_id");
                likes[i] = c.getString("app_video_like");
                views[i] = c.getString("app_video_view");
                movieTypeNames[i] = Html.fromHtml(c.getString("app_movietype_name")).toString();
                menuNames[i] = Html.fromHtml(c.getString("app_menu_name")).toString();
                durations[i] = Html.fromHtml(c.getString("app_video_duration")).toString();
            }
        } catch (JSONException e) {
            // The error is only printed and is not thrown again, so callers cannot tell a failed
            // parse from a good one except by checking for null arrays or null slots.
            e.printStackTrace();
        }
    }

}
