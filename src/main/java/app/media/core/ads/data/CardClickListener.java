package app.media.core.ads.data;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_DetailItemLL;

/**
 * A tap on a movie card opens the detail screen with the movie id as extra "id".
 */
public class CardClickListener implements View.OnClickListener {
    public final Context context;
    public final Movie movie;

    public CardClickListener(Context context, Movie movie) {
        this.context = context;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, Lambodaraya_DetailItemLL.class);
        // The id goes in as an int, so the receiver must read it with getIntExtra.
        intent.putExtra("id", movie.getId());
        context.startActivity(intent);
    }
}
