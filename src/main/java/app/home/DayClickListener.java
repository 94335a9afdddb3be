package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE.Ekadanshtraya_DayActivityEE;

/**
 * Opens the day screen with a fixed title.
 */
public class DayClickListener implements View.OnClickListener {

    public final HomeAdapter2 fragment;

    public DayClickListener(HomeAdapter2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        v.startAnimation(fragment.helper.createFadeInAnimation());

        Intent i = new Intent(this.fragment.activity, Ekadanshtraya_DayActivityEE.class);
        Bundle bundle = new Bundle();
        // Only "title" is passed; the day screen does not get "ids" or "service" keys from here.
        bundle.putString("title", "MOVIES OF THE DAY");
        i.putExtras(bundle);
        this.fragment.activity.startActivity(i);
    }
}
