package d.l.a.ads;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SplashyLL;

/**
 * Posted by the splash when the config answer cannot be parsed; does nothing.
 */
public class SplashConfigParseFailedTask implements Runnable {
    public final Lambodaraya_SplashyLL activity;

    public SplashConfigParseFailedTask(Lambodaraya_SplashyLL activity) {
        this.activity = activity;
    }

    /**
     * A parse failure leaves the splash with no dialog and no navigation.
     */
    @Override
    public void run() {
    }
}
