package d.l.a.ads;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SplashyLL;

/**
 * Posted by the splash when no config answer arrives; shows the no-network dialog, whose OK
 * closes the app.
 */
public class SplashNoOpTaskB implements Runnable {
    public final Lambodaraya_SplashyLL activity;

    public SplashNoOpTaskB(Lambodaraya_SplashyLL activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showNoNetworkDialog();
    }
}
