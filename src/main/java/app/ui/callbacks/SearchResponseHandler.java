/*
 * Fills the search screen's section list from a menu reply. When scode is "200", each all_menu
 * entry becomes a Section with its id and name and a null genre list. The adapter is refreshed
 * once after the loop. Other codes and parse errors leave the list unchanged, apart from any
 * sections added before an exception.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_SearchActivityEE;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.Section;

public class SearchResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final Ekadanshtraya_SearchActivityEE activity;

    public SearchResponseHandler(final Ekadanshtraya_SearchActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(final int statusCode, final Header[] headers, final byte[] content) {
        try {
            JSONObject jsonObject = new JSONObject(new String(content, "UTF-8"));
            if (jsonObject.getString("scode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("all_menu");
                JSONObject menu;
                for (int i = 0; i < jsonArray.length(); i++) {
                    menu = jsonArray.getJSONObject(i);
                    // Genres are passed as null here, unlike the category handler, so code that
                    // reads these Sections cannot count on a genre list.
                    activity.sections.add(new Section(menu.getString("app_menu_id"), menu.getString("app_menu_name"), null));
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
