package d.l.a.ads;

import android.content.DialogInterface;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SplashyLL;

/**
 * OK of the splash's "Network Not Available" dialog: closes the splash.
 */
public class ExitOnClickListener implements DialogInterface.OnClickListener {
    public final Lambodaraya_SplashyLL activity;

    public ExitOnClickListener(Lambodaraya_SplashyLL activity) {
        this.activity = activity;
    }

    /**
     * The dialog and the pressed button are ignored; only the splash is finished.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
