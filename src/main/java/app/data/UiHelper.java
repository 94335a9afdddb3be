/*
 * Groups helpers that act on one Activity: view visibility, toasts, system bar styling, dp
 * conversion, network checks and grid spacing. It also has two routines that read and write the
 * shared AppConfig database, and both need AppConfig.database open first. saveFavorite keeps a
 * capped table of favorite videos, and handleAdLimit keeps a counter that decides when the ad
 * dialog activity starts. buildVideoBundle packs the same video fields as extras for another
 * screen.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_SupportEE.Ekadanshtraya_AdDialogEE;
import com.galbeNix.movieMEGAneed.R;

public class UiHelper {
    public Activity activity;

    public UiHelper(Activity activity){
        this.activity = activity;
    }

    /**
     * Loads a new Animation from the platform fade-in resource on each call.
     */
    public Animation createFadeInAnimation(){
        return AnimationUtils.loadAnimation(this.activity, android.R.anim.fade_in);
    }

    /**
     * Gives every cell of a grid the same gap. The left and right insets are split so that, in
     * each row, the right inset of one column plus the left inset of the next equals spacing.
     * includeEdge also adds spacing at the outer edges and below every row.
     */
    public static class GridItemDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // For example, with spanCount 3, position 7 gives column 1, the middle column of the
            // third row.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right insets of
                // 30/10, 20/20 and 10/30. Each inner gap is then 10+20 = 30, and so are both outer
                // edges. The arithmetic is integer, so uneven divisions round down.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top inset. Every row gets a bottom inset, so each
                // vertical gap, including the outer ones, is one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With spanCount 3 and spacing 30, the insets are 0/20, 10/10 and 20/0. The inner
                // gaps are 30, and the outer edges get none.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row except the first gets a top inset, so there is no space above the
                // first row or below the last.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    public void showView(View view){
        view.setVisibility(View.VISIBLE);
    }

    public void hideView(View view){
        view.setVisibility(View.GONE);
    }

    public void showToast(String message){
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(this.activity, "" + message, Toast.LENGTH_SHORT).show();
    }

    public void applyTransparentStatusBar(){
        // Below API 21 this does nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.ekadanshtraya_ic_gradient2);
            // The window must draw its own system bar backgrounds for the bar colors to apply. The
            // transparent bars then show the gradient window background behind them.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(background);}
    }

    public int dpToPx(int dp) {
        // Scales by the screen density and rounds. For example, 8dp at density 2.0 gives 16px, and
        // at density 1.5 gives 12px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.activity.getResources().getDisplayMetrics()));
    }

    public boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which is reported as
        // unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void selectFirstTab(){
        // Uses the static Ekadanshtraya_MainActivityEE.instance, so that activity must already
        // have been created. It switches to tab 0 and checks the first menu item so the two match.
        Ekadanshtraya_MainActivityEE.instance.selectTab(0);
        Ekadanshtraya_MainActivityEE.instance.navigationView.getMenu().getItem(0).setChecked(true);
    }

    public void tintImage(ImageView imageView, int color){
        // The color argument is a color resource id. It is resolved through ContextCompat before
        // being used as a filter.
        imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, color));
    }

    public void saveFavorite(String ids, String names, String video_desc, String genre, String video_id, String poster, String image, String menu_id, String sub_menu_id, String type_id, String liks, String views, String type_name, String menu_name, String duration){

        // The duplicate check is by v_id. If a video with that id is already saved, the method
        // does nothing.
        AppConfig.cursor = AppConfig.database.rawQuery("select * from db_fav where v_id=?", new String[]{String.valueOf(ids)});
        if (AppConfig.cursor.getCount() == 0) {
            AppConfig.cursor = AppConfig.database.rawQuery("select * from db_fav", null);
            // When the table is at the limit, the row with the smallest id, which is the oldest,
            // is deleted before inserting.
            if (AppConfig.cursor.getCount() >= AppConfig.maxFavorites) {
                // Reads the oldest id as a string and splices it into the delete statement.
                Cursor cursor = AppConfig.database.rawQuery("select min(id) from db_fav", null);
                cursor.moveToFirst();
                String ids_del = cursor.getString(0);
                cursor.close();

                AppConfig.database.execSQL("delete from db_fav where id="+ids_del+"");
                // name, description, genre and duration lose their apostrophes, while type_name
                // and menu_name have them replaced by spaces. These six arguments must be non-null
                // because replaceAll is called on them. The others go through String.valueOf, so a
                // null becomes "null".
                AppConfig.database.execSQL("insert into db_fav(v_id,v_name,v_video_desc,v_video_genre,v_video_id,v_poster,v_image,menu_id,submenu_id,type_id,likes,views,v_type_name,menu_name,v_duration)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{String.valueOf(ids), names.replaceAll("'", ""), video_desc.replaceAll("'", ""), genre.replaceAll("'", ""), String.valueOf(video_id), String.valueOf(poster), String.valueOf(image), String.valueOf(menu_id), String.valueOf(sub_menu_id), String.valueOf(type_id), String.valueOf(liks), String.valueOf(views), type_name.replaceAll("'", " "), menu_name.replaceAll("'", " "), duration.replaceAll("'", "")});
            } else {
                AppConfig.database.execSQL("insert into db_fav(v_id,v_name,v_video_desc,v_video_genre,v_video_id,v_poster,v_image,menu_id,submenu_id,type_id,likes,views,v_type_name,menu_name,v_duration)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{String.valueOf(ids), names.replaceAll("'", ""), video_desc.replaceAll("'", ""), genre.replaceAll("'", ""), String.valueOf(video_id), String.valueOf(poster), String.valueOf(image), String.valueOf(menu_id), String.valueOf(sub_menu_id), String.valueOf(type_id), String.valueOf(liks), String.valueOf(views), type_name.replaceAll("'", " "), menu_name.replaceAll("'", " "), duration.replaceAll("'", "")});
            }

        }
    }

    /**
     * The bundle keys mostly match the parameter names, with two exceptions: path is stored under
     * "images" and liks under "likes". Receivers must read those keys.
     */
    public Bundle buildVideoBundle(String ids, String names, String video_desc, String genre, String video_id, String poster, String path, String menu_id, String sub_menu_id, String type_id, String liks, String views, String type_name, String menu_name, String duration){
        Bundle bundle = new Bundle();
        bundle.putString("ids", ids);
        bundle.putString("names", names);
        bundle.putString("video_desc", video_desc);
        bundle.putString("genre", genre);
        bundle.putString("video_id", video_id);
        bundle.putString("poster", poster);
        bundle.putString("images", path);
        bundle.putString("menu_id", menu_id);
        bundle.putString("sub_menu_id", sub_menu_id);
        bundle.putString("type_id", type_id);
        bundle.putString("likes",liks);
        bundle.putString("views",views);
        bundle.putString("type_name",type_name);
        bundle.putString("menu_name",menu_name);
        bundle.putString("duration",duration);

        return bundle;
    }


    public void handleAdLimit(){
        // db_f_ad holds one counter row. The first call inserts adLimit and shows the ad. Later
        // calls raise the counter until it equals adLimit, then reset it to 0 and show the ad
        // again. With adLimit 2, calls 1 and 2 show the ad, calls 3 and 4 count from 0 up to 2,
        // and call 5 shows it again.
        AppConfig.cursor = AppConfig.database.rawQuery("select * from db_f_ad", null);
        if (AppConfig.cursor.getCount() >= 1) {
            AppConfig.cursor.moveToFirst();
            // Column 0 must hold a numeric string, or parseInt throws NumberFormatException.
            int ad_limit = Integer.parseInt(AppConfig.cursor.getString(0));
            if (ad_limit == AppConfig.adLimit) {
                AppConfig.database.execSQL("update db_f_ad set ad_limit='0'");
                activity.startActivity(new Intent(activity, Ekadanshtraya_AdDialogEE.class));
            } else {
                ad_limit = Integer.parseInt(AppConfig.cursor.getString(0));
                ad_limit++;
                AppConfig.database.execSQL("update db_f_ad set ad_limit='" + ad_limit + "'");
            }
        } else {
            AppConfig.database.execSQL("insert into db_f_ad(ad_limit)values('" + AppConfig.adLimit + "')");
            activity.startActivity(new Intent(activity, Ekadanshtraya_AdDialogEE.class));
        }
    }

    public void shareApp(){
        // Sends plain text through the system chooser. The body ends with a store link built from
        // this app's package name.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "MovieMeGaNeed"+", "+"5000+ Hollywood OLD Movies"+" and "+"New Movies"+" Collection \n Download Now \n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
