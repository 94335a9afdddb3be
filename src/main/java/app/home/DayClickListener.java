/*
 * Opens the day screen when its view is tapped, after running the fade-in animation from
 * HomeAdapter2's helper. Only a fixed "title" extra is sent; unlike the list listeners, no "ids"
 * or "service" keys are set.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_DayActivityEE;

public class DayClickListener implements View.OnClickListener {

    public final HomeAdapter2 adapter;

    public DayClickListener(HomeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        v.startAnimation(adapter.helper.createFadeInAnimation());

        Intent i = new Intent(this.adapter.activity, Ekadanshtraya_DayActivityEE.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "MOVIES OF THE DAY");
        i.putExtras(bundle);
        this.adapter.activity.startActivity(i);
    }
}
