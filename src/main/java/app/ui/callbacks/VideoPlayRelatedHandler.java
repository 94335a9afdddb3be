/*
 * HTTP response handler that fills the play screen's relatedList from the same kind of response
 * the like handler reads. Only a JSON body whose scode is the string 200 is used. VideoParser's
 * parallel arrays are zipped into Show objects, then relatedRecycler gets a grid decoration and an
 * animator, and relatedAdapter is notified. A failed request changes nothing.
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

public class VideoPlayRelatedHandler extends AsyncHttpResponseHandler {

    public final Ekadanshtraya_VideoPlayActivityEE activity;

    public VideoPlayRelatedHandler(Ekadanshtraya_VideoPlayActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String Response = new String(responseBody, "UTF-8");
            JSONObject responseObject        = new JSONObject(Response);
            // A missing scode or a body that is not JSON throws here, and the catch below ends the
            // callback with relatedList unchanged.
            if(responseObject.getString("scode").equals("200")){
                VideoParser videoParser   = new VideoParser(Response);
                videoParser.parse();
                // ids sets the loop bound, so the other parser arrays must have at least that many
                // entries. If one is shorter, shows up to that index stay in relatedList, but the
                // decoration and notify steps never run.
                for (int i = 0; i < videoParser.ids.length; i++) {
                    activity.relatedList.add(new Show(videoParser.ids[i],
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

                // The spacing is 8 dp in pixels, and the list size is taken after all shows are
                // added. The adapter is notified last so it sees the full list.
                activity.relatedRecycler.addItemDecoration(new UiHelper.GridItemDecoration(activity.relatedList.size(), activity.helper.dpToPx(8), false));
                activity.relatedRecycler.setItemAnimator(new DefaultItemAnimator());
                activity.relatedAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {}
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {}
}
