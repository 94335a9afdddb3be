/*
 * Fills HomeAdapter2's DayViewHolder from a response. After a "200" scode, VideoParser's parallel
 * arrays become one Video per index in listView.items. The list then gets spacing and an item
 * animator, and its adapter is refreshed. Other codes, exceptions and network failures are
 * ignored, with no dialog, keeping any items already added.
 */
package app.home;

import cz.msebera.android.httpclient.Header;

import app.data.UiHelper;
import app.model.Video;
import app.parser.json.VideoParser;

import org.json.JSONObject;

public class VideoListResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final HomeAdapter2.DayViewHolder listView;
    public final HomeAdapter2 adapter;

    public VideoListResponseHandler(HomeAdapter2 adapter, HomeAdapter2.DayViewHolder listView) {
        super();
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        try {
            String json = new String(bytes, "UTF-8");

            JSONObject obj = new JSONObject(json);
            String code = obj.getString("scode");

            if (code.equals("200")) {
                VideoParser parser = new VideoParser(json);
                parser.parse();

                // Bounded by ids.length, so each other parser array read here must be at least as
                // long.
                for (int j = 0; j < parser.ids.length; j++)
                    listView.items.add(new Video(parser.ids[j], parser.names[j], parser.descriptions[j],
                            parser.genres[j], parser.paths[j], parser.posters[j], parser.imagePaths[j],
                            parser.menuIds[j], parser.subMenuIds[j], parser.movieTypeIds[j], parser.likes[j],
                            parser.views[j], parser.movieTypeNames[j], parser.menuNames[j], parser.durations[j]));

                // The decoration takes the item count after this batch and 10 dp converted to
                // pixels by the adapter's helper. Each successful response adds another
                // decoration.
                listView.recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(listView.items.size(), adapter.helper.dpToPx(10), false));
                listView.recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                listView.adapter.notifyDataSetChanged();
            }

        } catch (Exception ignored) { }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) { }
}
