/*
 * Toggles the shown movie in the local favourite table when the icon is clicked. The database
 * helper decides the current state. A favourite row is deleted by id; otherwise a row built from
 * seven fields of the detail screen is inserted. In both cases the icon and a toast are switched
 * to match.
 */
package app.detail.ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_DetailItemLL;
import com.galbeNix.movieMEGAneed.R;

public class FavoriteToggleListener implements View.OnClickListener {
    public final Lambodaraya_DetailItemLL detailItem;

    public FavoriteToggleListener(Lambodaraya_DetailItemLL detailItem) {
        this.detailItem = detailItem;
    }

    @Override
    public void onClick(View view) {
        ContentValues values = new ContentValues();

        // The state is read from the database on every click, not from the icon, so the branch
        // always follows what the table holds.
        if (detailItem.favoriteDb.isFavorite(detailItem.movieId)) {
            SQLiteDatabase writableDatabase = detailItem.favoriteDb.getWritableDatabase();
            // The movie id is passed as a bound argument rather than joined into the SQL text.
            writableDatabase.execSQL("DELETE FROM  favourite  WHERE id = ?", new Object[]{detailItem.movieId});
            writableDatabase.close();
            detailItem.favoriteIcon.setImageResource(R.drawable.lambodaraya_ic_favoriteoff);
            Toast.makeText(detailItem, detailItem.getString(R.string.favourite_remove), Toast.LENGTH_SHORT).show();
        } else {
            // The keys here must match the favourite table's column names; id is the same key the
            // delete branch matches on.
            values.put("id", detailItem.movieId);
            values.put("title", detailItem.title);
            values.put("url", detailItem.movieUrl);
            values.put("subtitle", detailItem.subtitle);
            values.put("image", detailItem.imageUrl);
            values.put("director", detailItem.director);
            values.put("description", detailItem.description);
            detailItem.favoriteDb.getWritableDatabase().insert("favourite", null, values);
            detailItem.favoriteIcon.setImageResource(R.drawable.lambodaraya_ic_favoriteon);
            Toast.makeText(detailItem, detailItem.getString(R.string.favourite_add), Toast.LENGTH_SHORT).show();
        }
    }
}
