/*
 * Opens the video list screen for one section when its category tile is tapped. The section id,
 * its name and the video service address go to that screen as string extras.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.AppConfig;
import app.model.Section;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

public class CategorySearchClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final Section searchResult;

    public CategorySearchClickListener(CategoryAdapter adapter, Section searchResult) {
        this.adapter = adapter;
        this.searchResult = searchResult;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoListActivityEE.class);
        Bundle bundle = new Bundle();
        // "ids" receives the section id and "title" receives its name. The list screen depends
        // on these key names.
        bundle.putString("ids", searchResult.id);
        bundle.putString("title", searchResult.name);
        // service carries AppConfig.videoUrl, the same value for every section; only ids and title
        // change from tap to tap.
        bundle.putString("service", AppConfig.videoUrl);
        i.putExtras(bundle);
        adapter.context.startActivity(i);
    }

}
