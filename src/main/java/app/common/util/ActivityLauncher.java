package app.common.util;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small shared helpers: a string builder seeded with a prefix, a row inflater and an activity starter.
 */
public class ActivityLauncher {

    public static StringBuilder builder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static void start(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }
}
