/*
 * Sets up the home screen: drawer, five-tab bar, banner and a list whose rows are four ListItem
 * types handed to HomeAdapter2. onCreate opens the shared database before anything else, because
 * refresh reads the db_setting row to choose between the notice dialog, the network dialog and the
 * list. Listeners in app.main.ui call back into selectTab, refresh and the dialogs. Tab
 * highlighting relies on tabIcons and tabTitles being filled in the same order as the tab ids.
 */
package com.galbeNix.movieMEGAneed;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.data.AppConfig;
import app.data.UiHelper;
import app.home.HomeAdapter2;
import app.main.ui.BrowseClickListener;
import app.main.ui.CategoryTabClickListener;
import app.main.ui.DisableDiscountDialogListener;
import app.main.ui.DrawerItemClickListener;
import app.main.ui.ExitDialogListener;
import app.main.ui.FacebookBannerListener;
import app.main.ui.FinishDialogListener;
import app.main.ui.HomeTabClickListener;
import app.main.ui.PopularMoviesClickListener;
import app.main.ui.RefreshDialogListener;
import app.main.ui.SearchTabClickListener;
import app.model.ListItem;
import d.l.a.ads.AdConfig;

/**
 * Movies home: drawer, five tabs, banner, and the home list of slider, movies of the day, popular
 * and category rows. Opens the local database the other screens share.
 */
public class Ekadanshtraya_MainActivityEE extends AppCompatActivity {

    /** The sub-screens reach the running home screen through this. */
    public static Ekadanshtraya_MainActivityEE instance;
    public static RelativeLayout adContainer;

    public ActionMenuView navigationView;
    public DrawerLayout drawer;
    public RecyclerView homeRecycler;
    public HomeAdapter2 homeAdapter;
    public UiHelper uiHelper;
    /**
     * Five entries, one per tab id; selectTab loops over their length.
     */
    public ImageView[] tabIcons = new ImageView[5];
    public TextView[] tabTitles = new TextView[5];
    public com.facebook.ads.AdView fbAdView;
    public com.google.android.gms.ads.AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so listeners and other screens that use instance see this activity.
        instance = this;
        // Runs before refresh, which queries db_setting and needs the seeded row.
        openDatabase();
        setContentView(R.layout.ekadanshtraya_activity_main);
        uiHelper = new UiHelper(this);

        Toolbar toolbar = findViewById(R.id.row_toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.main_drawer);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.ee_drawer_open, R.string.ee_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.main_navigation);
        getMenuInflater().inflate(R.menu.ekadanshtraya_drawer, navigationView.getMenu());
        // Item 0 starts checked, matching tab 0 selected below.
        navigationView.getMenu().getItem(0).setChecked(true);
        navigationView.setOnMenuItemClickListener(new DrawerItemClickListener(this));

        int[] tabs = {R.id.main_tab_home, R.id.main_tab_popular, R.id.main_tab_browse, R.id.main_tab_search, R.id.main_tab_category};
        // Each tab layout must hold the icon as child 0 and the title as child 1; another order
        // makes the casts throw ClassCastException.
        for (int i = 0; i < tabs.length; i++) {
            LinearLayout tab = findViewById(tabs[i]);
            tabIcons[i] = (ImageView) tab.getChildAt(0);
            tabTitles[i] = (TextView) tab.getChildAt(1);
        }
        findViewById(R.id.main_tab_home).setOnClickListener(new HomeTabClickListener(this));
        findViewById(R.id.main_tab_popular).setOnClickListener(new PopularMoviesClickListener(this));
        findViewById(R.id.main_tab_browse).setOnClickListener(new BrowseClickListener(this));
        findViewById(R.id.main_tab_search).setOnClickListener(new SearchTabClickListener(this));
        findViewById(R.id.main_tab_category).setOnClickListener(new CategoryTabClickListener(this));
        // Needs uiHelper and the arrays filled above; it tints tab 0 and resets the other four.
        selectTab(0);

        homeRecycler = findViewById(R.id.main_recycler);
        homeRecycler.setLayoutManager(new LinearLayoutManager(this));

        // A banner 50 dp high is added into the R.id.adView container; FacebookBannerListener
        // handles its result.
        fbAdView = new com.facebook.ads.AdView(this, AdConfig.fbBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.adView)).addView(fbAdView);
        fbAdView.setAdListener(new FacebookBannerListener(this));
        fbAdView.loadAd();

        // The home list is created only inside refresh, after the notice and network checks.
        refresh();
    }

    /**
     * Opens the shared database and creates the favourites, ad counter and settings tables; the
     * settings row starts with the notice not yet accepted.
     */
    public void openDatabase() {
        // The handle is kept in AppConfig so other code reaches the same database without
        // reopening it.
        AppConfig.database = openOrCreateDatabase("ekadanshtraya.db", MODE_PRIVATE, null);
        // IF NOT EXISTS makes every later call a no-op, so reopening the screen keeps the saved
        // favourites.
        AppConfig.database.execSQL("create table if not exists db_fav(id INTEGER PRIMARY KEY AUTOINCREMENT, v_id TEXT, v_name TEXT, v_video_desc TEXT, v_video_genre TEXT, v_video_id TEXT, v_poster TEXT, v_image TEXT, menu_id TEXT, submenu_id TEXT, type_id TEXT, likes TEXT, views TEXT, v_type_name TEXT, menu_name TEXT, v_duration TEXT)");
        AppConfig.database.execSQL("create table if not exists db_f_ad(ad_limit TEXT)");
        AppConfig.database.execSQL("create table if not exists db_setting(i_disc TEXT)");
        AppConfig.cursor = AppConfig.database.rawQuery("select * from db_setting", null);
        // One settings row is seeded on first run with i_disc "0"; since it is inserted only when
        // the table is empty, repeated calls never add a second row.
        if (AppConfig.cursor.getCount() == 0) {
            AppConfig.database.execSQL("insert into db_setting(i_disc)values(?)", new Object[]{"0"});
        }
        AppConfig.cursor.close();
    }

    /**
     * Highlights tab index (0 Home, 1 Popular, 2 Browse, 3 Search, 4 Category); the others go back
     * to the normal colour.
     */
    public void selectTab(int index) {
        // Example: index 2 tints icon and title 2 with ee_tab_selected and 0, 1, 3, 4 with
        // ee_tab_normal; an index outside 0..4 leaves all five normal.
        for (int i = 0; i < tabIcons.length; i++) {
            int color = i == index ? R.color.ee_tab_selected : R.color.ee_tab_normal;
            uiHelper.tintImage(tabIcons[i], color);
            tabTitles[i].setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Shows the notice until it is accepted; then rebuilds the home list, or offers a retry when
     * there is no network.
     */
    public void refresh() {
        AppConfig.cursor = AppConfig.database.rawQuery("select i_disc from db_setting", null);
        AppConfig.cursor.moveToFirst();
        // Comparing from the constant side makes a null column count as not accepted. moveToFirst
        // needs a row to exist, which openDatabase guarantees.
        boolean accepted = "1".equals(AppConfig.cursor.getString(0));
        AppConfig.cursor.close();
        if (!accepted) {
            showNoticeDialog();
        } else if (uiHelper.isNetworkAvailable()) {
            List<ListItem> rows = new ArrayList<>();
            // Row types 0 to 3, one ListItem each; HomeAdapter2 decides what each type shows.
            for (int type = 0; type < 4; type++)
                rows.add(new ListItem(type));
            // Each refresh builds a new adapter and replaces the old one, so a retry rebuilds
            // every row.
            homeAdapter = new HomeAdapter2(rows, this);
            homeRecycler.setAdapter(homeAdapter);
        } else {
            showNetworkDialog();
        }
    }

    /**
     * Same effect as refresh; a second entry point for callers.
     */
    public void reload() {
        refresh();
    }

    public MaterialDialog.Builder dialogBuilder() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.backgroundColor(getResources().getColor(R.color.dialog_background));
        builder.positiveColor(getResources().getColor(R.color.dialog_button_color));
        builder.negativeColor(getResources().getColor(R.color.dialog_button_color));
        // Dialogs built here can't be closed by back or an outside tap; only their buttons close
        // them.
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        return builder;
    }

    public void showNetworkDialog() {
        MaterialDialog.Builder builder = dialogBuilder();
        builder.customView(R.layout.ekadanshtraya_layout_network, true);
        // With autoDismiss off the dialog stays open after a button press, so the listeners must
        // dismiss it themselves.
        builder.autoDismiss(false);
        builder.positiveText("Retry");
        builder.negativeText("Cancel");
        builder.onPositive(new RefreshDialogListener(this));
        builder.onNegative(new FinishDialogListener(this));
        builder.show();
    }

    public void showNoticeDialog() {
        MaterialDialog.Builder builder = dialogBuilder();
        builder.title("Disclaimer");
        builder.content(R.string.ee_notice);
        // No negative button: the dialog stays until its listener handles the agreement.
        builder.autoDismiss(false);
        builder.positiveText("I Agree");
        builder.onPositive(new DisableDiscountDialogListener(this));
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a press with the drawer closed asks to exit.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        MaterialDialog.Builder builder = dialogBuilder();
        builder.content("Do you want to exit?");
        builder.positiveText("Yes");
        builder.negativeText("No");
        builder.onPositive(new ExitDialogListener(this));
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity goes.
        fbAdView.destroy();
        super.onDestroy();
    }
}
