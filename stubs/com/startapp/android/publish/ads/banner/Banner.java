// Stand-in for StartApp's Banner: a banner view that sits in the layout with no ad to show (StartApp reports nothing).
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
