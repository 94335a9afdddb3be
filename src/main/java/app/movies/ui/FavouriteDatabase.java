/*
 * Wraps a SQLite database named favouritedb that holds one table, favourite, mapping an integer id
 * to an is_fav text value. Each new wrapper replaces the shared static helper. On the first call,
 * openDatabase makes SQLite create the file and run onCreate to build the table.
 */
package app.movies.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavouriteDatabase {

    public static FavouriteDbHelper helper;
    public final Context context;
    public static FavouriteDatabase instance;

    public FavouriteDatabase(Context context){
        this.context = context;
        helper = new FavouriteDbHelper(this.context);
    }

    private static class FavouriteDbHelper extends SQLiteOpenHelper {
        public FavouriteDbHelper(Context context){
            super(context, "favouritedb", null, 1);
        }
        @Override
        public void onCreate(SQLiteDatabase db) {
            String create= "CREATE TABLE favourite(id INTEGER PRIMARY KEY,is_fav TEXT )";
            db.execSQL(create);
        }
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table and rebuilds it empty, so stored rows are
            // discarded, not carried over.
            db.execSQL("DROP TABLE IF EXISTS favourite");
            String create= "CREATE TABLE favourite(id INTEGER PRIMARY KEY,is_fav TEXT )";
            db.execSQL(create);
        }
    }

    public void openDatabase(){
        helper.getWritableDatabase();
    }
}
