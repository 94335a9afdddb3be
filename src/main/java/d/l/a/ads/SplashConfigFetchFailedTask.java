package d.l.a.ads;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SplashyLL;

/**
 * Posted by the splash when no config answer arrives; shows the no-network dialog, whose OK
 * closes the app.
 */
public class SplashConfigFetchFailedTask implements Runnable {
    public final Lambodaraya_SplashyLL activity;

    public SplashConfigFetchFailedTask(Lambodaraya_SplashyLL activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // All the work is in the splash's showNoNetworkDialog; this task only carries the call to
        // the thread it is posted to.
        activity.showNoNetworkDialog();
    }
}
