/*
 * Parses the home feed response and fills two lists at once. HomeAdapter2's sections get one
 * Section per category, with its id, name and comma-split colors. The holder's items get one
 * VideoCategory with count 0 per category, plus one count-1 entry for the category row. Nothing
 * changes unless the body's "scode" field is the string "200". Any exception is caught silently,
 * leaving in place whatever was added before it, and the holder's adapter is notified only when
 * the whole loop finishes.
 */
package app.home;

import android.text.Html;

import cz.msebera.android.httpclient.Header;

import app.model.Genre;
import app.model.Section;
import app.model.Video;
import app.model.VideoCategory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final HomeAdapter2.HomeViewHolder sectionView;
    public final HomeAdapter2 adapter;

    public HomeResponseHandler(HomeAdapter2 adapter, HomeAdapter2.HomeViewHolder sectionView) {
        super();
        this.adapter = adapter;
        this.sectionView = sectionView;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        try {
            // The body is decoded as UTF-8, and "scode" is read from the JSON, separately from the
            // HTTP status.
            String json = new String(response, "UTF-8");

            JSONObject obj = new JSONObject(json);
            String code = obj.getString("scode");

            if (code.equals("200")) {

                // The loading indicator is hidden only on a "200" scode. Other codes, exceptions
                // before this line and failures leave it showing.
                adapter.helper.hideView(sectionView.loadingIndicator);

                JSONArray array = obj.getJSONArray("app_category");
                for (int i = 0; i < array.length(); i++) {
                    List<Video> videos = new ArrayList<>();

                    JSONObject cat = array.getJSONObject(i);
                    JSONArray vids = cat.getJSONArray("video");

                    String id = cat.getString("app_menu_id");
                    String name = Html.fromHtml(cat.getString("app_menu_name")).toString();
                    String color = cat.getString("app_menu_color");

                    // Example: "#FF5722,#3F51B5,#009688" gives three Genre entries, which
                    // CategoryListAdapter reads as gradient stops 0 to 2.
                    String[] colors = color.split(",");
                    List<Genre> genres = new ArrayList<>();
                    for (String c : colors)
                        genres.add(new Genre(c));

                    // Categories are added in response order before their videos are parsed, so a
                    // bad video field still leaves this category in the list.
                    adapter.sections.add(new Section(id, name, genres));

                    // the category row is placed after the first video section
                    if(i == 1)
                        sectionView.items.add(new VideoCategory("", "", "", 1, null));

                    // Text fields go through Html.fromHtml to turn entities and markup into plain
                    // text, while ids, paths and counts stay raw strings. Any missing key throws
                    // JSONException and stops the whole parse.
                    for (int j = 0; j < vids.length(); j++) {
                        JSONObject v = vids.getJSONObject(j);
                        videos.add(new Video(v.getString("app_video_id"), Html.fromHtml(v.getString("app_video_name")).toString(),
                                Html.fromHtml(v.getString("app_video_desc")).toString(), Html.fromHtml(v.getString("app_video_genre")).toString(),
                                v.getString("app_video_path"), v.getString("app_video_poster"), v.getString("app_video_image_path"), v.getString("app_menu_id"),
                                v.getString("app_sub_menu_id"), v.getString("app_movietype_id"), v.getString("app_video_like"), v.getString("app_video_view"),
                                Html.fromHtml(v.getString("app_movietype_name")).toString(), Html.fromHtml(v.getString("app_menu_name")).toString(),
                                Html.fromHtml(v.getString("app_video_duration")).toString()));
                    }

                    // Trace with categories A, B, C: items become A, placeholder, B, C, since the
                    // placeholder is added when i is 1, before B's entry. With only one category,
                    // no placeholder is added.
                    sectionView.items.add(new VideoCategory(id, name, color, 0, videos));
                }

                // Single refresh after all categories are in.
                sectionView.adapter.notifyDataSetChanged();
            }

        } catch (Exception ignored) { }
    }

    /**
     * Failures do nothing here: no dialog, and the loading indicator stays visible.
     */
    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) { }
}
