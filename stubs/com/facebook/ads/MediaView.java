// Stand-in for Facebook Audience Network's MediaView: the view a native ad's image or video is shown in.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context) {
        super(context);
    }
}
