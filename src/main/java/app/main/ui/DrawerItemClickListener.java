package app.main.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.GravityCompat;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_MainActivityEE;

/**
 * The drawer's only entry is Home, which is this screen: the drawer closes and tab 0 is marked.
 */
public class DrawerItemClickListener implements ActionMenuView.OnMenuItemClickListener {

    public final Ekadanshtraya_MainActivityEE activity;

    public DrawerItemClickListener(Ekadanshtraya_MainActivityEE activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every item comes here, whatever its id; true marks the click as handled.
        activity.drawer.closeDrawer(GravityCompat.START);
        activity.selectTab(0);
        return true;
    }
}
