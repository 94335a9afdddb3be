/*
 * Parses the category menu reply into the activity's section list. The body must be a JSON object
 * whose scode string equals "200"; otherwise nothing changes. Each all_menu entry becomes a
 * Section with its app_menu_id, its app_menu_name and one Genre for each element of
 * app_menu_color. The adapter is refreshed once after the loop. An exception part way through
 * keeps the sections already added but skips the refresh.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_CategoryActivityEE;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.Genre;
import app.model.Section;

public class CategoryResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final Ekadanshtraya_CategoryActivityEE activity;

    public CategoryResponseHandler(final Ekadanshtraya_CategoryActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(final int statusCode, final Header[] headers, final byte[] content) {
        try {
            JSONObject jsonObject = new JSONObject(new String(content, "UTF-8"));
            if (jsonObject.getString("scode").equals("200")) {
                // The ad counter runs only on the first good reply. Later replies append to the list.
                if (activity.firstPage) {
                    activity.firstPage = false;
                    // handleAdLimit runs at most once per activity, because firstPage is cleared
                    // just before the call.
                    activity.uiHelper.handleAdLimit();
                }
                // The loading indicator is hidden only for a reply whose scode is "200".
                activity.uiHelper.hideView(activity.loadingIndicator);
                JSONArray jsonArray = jsonObject.getJSONArray("all_menu");
                List<Genre> genres;
                JSONObject menu;
                JSONArray genreArray;
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A new list for each menu entry keeps each Section's genres apart. For
                    // example, two entries with 3 and 1 colors give Sections holding 3 and 1
                    // Genres.
                    genres = new ArrayList<Genre>();
                    menu = jsonArray.getJSONObject(i);
                    genreArray = menu.getJSONArray("app_menu_color");
                    for (int k = 0; k < genreArray.length(); k++) {
                        // get(k).toString() turns each element into text, whatever its JSON type,
                        // before it becomes a Genre.
                        genres.add(new Genre(genreArray.get(k).toString()));
                    }
                    activity.sections.add(new Section(menu.getString("app_menu_id"), menu.getString("app_menu_name"), genres));
                }
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override public void onFailure(final int i, final Header[] headers, final byte[] content, final Throwable cause) {

    }
}
