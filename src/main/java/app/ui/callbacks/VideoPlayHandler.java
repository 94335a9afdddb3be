/*
 * HTTP response handler that fills the play screen's likeList. It parses the body as JSON and goes
 * on only when scode equals the string 200. VideoParser then splits the response into parallel
 * arrays, each index becomes a Show, and finally the likeRecycler grid is decorated and
 * likeAdapter is told the data changed. The failure callback does nothing.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoPlayActivityEE;

import com.loopj.android.http.AsyncHttpResponseHandler;
import app.data.UiHelper;
import app.model.Show;
import app.parser.json.VideoParser;
import androidx.recyclerview.widget.DefaultItemAnimator;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class VideoPlayHandler extends AsyncHttpResponseHandler {

    public final Ekadanshtraya_VideoPlayActivityEE activity;

    public VideoPlayHandler(Ekadanshtraya_VideoPlayActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String Response = new String(responseBody, "UTF-8");
            JSONObject responseObject        = new JSONObject(Response);
            // getString throws if scode is missing, and the catch below takes that exception, so
            // such a body adds nothing to the list.
            if(responseObject.getString("scode").equals("200")){
                VideoParser videoParser   = new VideoParser(Response);
                videoParser.parse();
                // Every array is read at the same index i, so each parser array must be at least
                // as long as ids. A shorter one throws partway through, leaving the shows added so
                // far in likeList but skipping the recycler steps below.
                for (int i = 0; i < videoParser.ids.length; i++) {
                    activity.likeList.add(new Show(videoParser.ids[i],
                            videoParser.names[i],
                            videoParser.descriptions[i],
                            videoParser.genres[i],
                            videoParser.paths[i],
                            videoParser.posters[i],
                            videoParser.imagePaths[i],
                            videoParser.menuIds[i],
                            videoParser.subMenuIds[i],
                            videoParser.movieTypeIds[i],
                            videoParser.likes[i],
                            videoParser.views[i],
                            videoParser.movieTypeNames[i],
                            videoParser.menuNames[i],
                            videoParser.durations[i]));
                }

                // The decoration gets the list size after the loop and a spacing of 8 dp converted
                // to pixels. notifyDataSetChanged comes last so the adapter redraws with all new
                // shows in place.
                activity.likeRecycler.addItemDecoration(new UiHelper.GridItemDecoration(activity.likeList.size(), activity.helper.dpToPx(8), false));
                activity.likeRecycler.setItemAnimator(new DefaultItemAnimator());
                activity.likeAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {}
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {}
}
