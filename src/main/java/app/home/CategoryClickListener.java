/*
 * Opens the video list screen for one category when its tile is tapped. It passes the category's
 * id and name, plus AppConfig.videoUrl as the "service" extra, in a Bundle. CategoryListAdapter
 * creates one of these per bound tile and supplies the Context that both builds and starts the
 * Intent.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.AppConfig;
import app.model.Section;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_VideoListActivityEE;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryListAdapter adapter;
    public final Section category;

    public CategoryClickListener(CategoryListAdapter adapter, Section category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.context, Ekadanshtraya_VideoListActivityEE.class);
        Bundle bundle = new Bundle();
        // "ids" carries category.id and "title" carries category.name; the list screen reads
        // these keys, so keep both sides in step.
        bundle.putString("ids", category.id);
        bundle.putString("title", category.name);
        // "service" tells the list screen which endpoint to load from. PopularClickListener sends
        // a different URL under the same key.
        bundle.putString("service", AppConfig.videoUrl);
        i.putExtras(bundle);
        adapter.context.startActivity(i);
    }
}
