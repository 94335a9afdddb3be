package app.common.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an activity of the given class.
 */
public class ActivityLauncher {

    /**
     * Starts a plain explicit intent with no extras and no flags.
     */
    public static void start(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
