package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import c.r.b_2;

import com.facebook.ads.AudienceNetworkAds;

import d.i.Ga;
import d.i.ha;
import d.i.ia;

import org.json.JSONObject;

public class Lambodaraya_MyAppyLL extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        AudienceNetworkAds.initialize(this);

        Ga.a_2 builder = Ga.e(this);
        builder.a(new NotificationHandler());
        builder.a(true);
        builder.a();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        c.r.a_2.b(this);
    }

    /**
     * Handles an opened notification: logs its "customkey" value and the id of a pressed action button.
     */
    private class NotificationHandler implements Ga.g {
        @Override
        public void a(ia result) {
            ha.a_2 actionType = result.b.a;

            JSONObject additionalData = result.a.a.e;
            if (additionalData != null) {
                String customKey = additionalData.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }

            if (actionType == ha.a_2.ActionTaken)
                Log.i("OneSignalExample", "Button pressed with id: " + result.b.b);
        }
    }
}
