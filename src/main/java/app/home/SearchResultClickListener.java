/*
 * Opens the video list screen for the tapped search result. The section id, its name and the
 * service address go to that screen as string extras.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.AppConfig;
import app.model.Section;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

public class SearchResultClickListener implements View.OnClickListener {

    public final SearchResultAdapter adapter;
    public final Section searchResult;

    public SearchResultClickListener(SearchResultAdapter adapter, Section searchResult) {
        this.adapter = adapter;
        this.searchResult = searchResult;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoListActivityEE.class);
        Bundle bundle = new Bundle();
        // "ids" carries the id and "title" carries the name. The receiving screen
        // reads these keys as written.
        bundle.putString("ids", searchResult.id);
        bundle.putString("title", searchResult.name);
        // The service extra is AppConfig.videoUrl for every result, so the receiving screen tells
        // results apart only by ids and title.
        bundle.putString("service", AppConfig.videoUrl);
        i.putExtras(bundle);
        adapter.context.startActivity(i);
    }

}
