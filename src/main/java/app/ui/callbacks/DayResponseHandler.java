/*
 * Turns a day-listing reply into Show objects for the activity. After the scode check, the raw
 * JSON text goes to VideoParser, whose parse fills parallel arrays. Position i of every array
 * makes one Show, which is appended to activity.shows. The adapter is refreshed once after the
 * loop, and decoding or parsing errors are swallowed.
 */
package app.ui.callbacks;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_DayActivityEE;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import app.model.Show;
import app.parser.json.VideoParser;

public class DayResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final Ekadanshtraya_DayActivityEE activity;

    public DayResponseHandler(final Ekadanshtraya_DayActivityEE activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(final int statusCode, final Header[] headers, final byte[] content) {
        try {
            // The decoded text is kept in a variable because both the scode check and VideoParser
            // read it.
            final String json = new String(content, "UTF-8");
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getString("scode").equals("200")) {
                // The ad counter runs only on the first good reply. Later replies append to the list.
                if (activity.firstPage) {
                    activity.firstPage = false;
                    // handleAdLimit runs at most once per activity, because firstPage is cleared
                    // just before the call.
                    activity.uiHelper.handleAdLimit();
                }
                activity.uiHelper.hideView(activity.loadingIndicator);

                // The parser gets the whole body as a string, not the JSONObject above, so it
                // reads the JSON on its own.
                final VideoParser parser = new VideoParser(json);
                parser.parse();

                Show show;
                // The length of ids sets the count, and every other array is read at the same i.
                // Each must be at least that long, or an exception ends the loop and skips the
                // refresh. For example, 3 ids give Shows built from positions 0, 1 and 2.
                for (int i = 0; i < parser.ids.length; i++) {
                    show = new Show(
                            parser.ids[i],
                            parser.names[i],
                            parser.descriptions[i],
                            parser.genres[i],
                            parser.paths[i],
                            parser.posters[i],
                            parser.imagePaths[i],
                            parser.menuIds[i],
                            parser.subMenuIds[i],
                            parser.movieTypeIds[i],
                            parser.likes[i],
                            parser.views[i],
                            parser.movieTypeNames[i],
                            parser.menuNames[i],
                            parser.durations[i]
                    );
                    activity.shows.add(show);
                }

                // A single notify after the loop redraws all the appended rows at once.
                activity.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override public void onFailure(final int i, final Header[] headers, final byte[] content, final Throwable cause) {

    }
}
