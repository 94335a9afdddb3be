/*
 * Fills HomeAdapter2's PopularViewHolder from a response. After a "200" scode, VideoParser turns
 * the JSON into parallel arrays and one Movie is built per index. The holder's list then gets
 * spacing and an item animator, and its adapter is refreshed. Other codes, exceptions and network
 * failures stop silently, keeping any items already added.
 */
package app.home;

import cz.msebera.android.httpclient.Header;

import app.data.UiHelper;
import app.model.Movie;
import app.parser.json.VideoParser;

import org.json.JSONObject;

public class MovieListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final HomeAdapter2.PopularViewHolder movieView;
    public final HomeAdapter2 adapter;

    public MovieListResponseHandler(HomeAdapter2 adapter, HomeAdapter2.PopularViewHolder movieView) {
        super();
        this.adapter = adapter;
        this.movieView = movieView;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        try {
            String json = new String(response, "UTF-8");

            JSONObject obj = new JSONObject(json);
            String code = obj.getString("scode");

            if (code.equals("200")) {
                VideoParser parser = new VideoParser(json);
                parser.parse();

                // The loop is bounded by ids.length, so every other parser array read here must be
                // at least that long. The fifteen values are passed in the Movie constructor's
                // order.
                for (int j = 0; j < parser.ids.length; j++)
                    movieView.items.add(new Movie(parser.ids[j], parser.names[j], parser.descriptions[j],
                            parser.genres[j], parser.paths[j], parser.posters[j], parser.imagePaths[j],
                            parser.menuIds[j], parser.subMenuIds[j], parser.movieTypeIds[j], parser.likes[j],
                            parser.views[j], parser.movieTypeNames[j], parser.menuNames[j], parser.durations[j]));

                movieView.recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(movieView.items.size(), adapter.helper.dpToPx(10), false));
                movieView.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                movieView.adapter.notifyDataSetChanged();
            }

        } catch (Exception ignored) { }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) { }
}
