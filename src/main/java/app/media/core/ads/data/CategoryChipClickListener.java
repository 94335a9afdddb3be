package app.media.core.ads.data;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_GenreAllActLL;

/**
 * A tap on a category chip opens the category's list with extras "Id" (category id) and "name".
 */
public class CategoryChipClickListener implements View.OnClickListener {
    public final Context context;
    public final Category category;

    public CategoryChipClickListener(Context context, Category category) {
        this.context = context;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, Lambodaraya_GenreAllActLL.class);
        // The key is "Id" with a capital I, unlike the card's "id". The value is a string, e.g. 7
        // gives "7", so the receiver reads both extras as strings.
        intent.putExtra("Id", String.valueOf(category.getId()));
        intent.putExtra("name", category.getName());
        context.startActivity(intent);
    }
}
