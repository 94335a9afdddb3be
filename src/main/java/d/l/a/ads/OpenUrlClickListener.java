package d.l.a.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SplashyLL;

/**
 * Update button of the splash's update dialog: opens the update link of the config.
 */
public class OpenUrlClickListener implements View.OnClickListener {
    public final Lambodaraya_SplashyLL activity;

    public OpenUrlClickListener(Lambodaraya_SplashyLL activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Precondition: the config must have set appUpdateLink, because Uri.parse does not accept
        // null.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.appUpdateLink)));
    }
}
