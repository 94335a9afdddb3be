/*
 * Splash screen that decides whether the app can continue. With no network, it shows a dialog
 * whose only button uses an ExitOnClickListener. Otherwise a background task fetches a JSON config
 * and copies its values into static AdConfig fields. Back on the UI thread, the task initializes
 * the ad and push SDKs, then either shows a non-cancellable update dialog or opens the next
 * screen, chosen by checkIt. onCreate sets appVersion after starting the task. It is ready in time
 * because onPostExecute runs on the main thread, which cannot happen before onCreate returns.
 */
package com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM.Mahodaraya_MainMM;
import com.galbeNix.movieMEGAneed.R;

import com.facebook.FacebookSdk;
import com.onesignal.OneSignal;
import d.l.a.ads.AdConfig;
import d.l.a.ads.ExitOnClickListener;
import d.l.a.ads.SplashConfigParseFailedTask;
import d.l.a.ads.SplashConfigFetchFailedTask;
import d.l.a.ads.OpenUrlClickListener;
import app.media.core.ads.data.ApiConstants;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class Lambodaraya_SplashyLL extends Activity {

    /**
     * Stays null unless the update branch in onPostExecute runs.
     */
    public AlertDialog updateDialog = null;

    public String appVersion;

    /**
     * Lets the inner task read appVersion through the activity.
     */
    public static String getAppVersion(Lambodaraya_SplashyLL activity) {
        return activity.appVersion;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21, content is laid out behind the status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();

            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        setContentView(R.layout.lambodaraya_splash);

        new AdConfig();

        // The config task starts only when a network is connected. Without one, the dialog is the
        // only way forward.
        if (isNetworkAvailable()) {
            //to Load All Config From Server Side
            new ConfigLoadTask().execute();
        } else {
            showNoNetworkDialog();
        }

        try {
            // onPostExecute parses this versionName with Float.parseFloat, so it must be a plain
            // decimal such as 1.5.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    //To load All server sides value
    private class ConfigLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... voids) {
            // The Base64 text is decoded as UTF-8 to give the default config address. It is used
            // only when AdConfig.server is null.
            byte[] data = Base64.decode("aHR0cHM6Ly9wYXN0ZWJpbi5jb20vcmF3L2tuZXNoU3k5", Base64.DEFAULT);
            String url = null;
            try {
                url = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            if (AdConfig.server != null) {
                // No separator is added, so server must already end with any slash the path needs.
                url = AdConfig.server + "config";
            }

            String source = null;
            InputStream in = null;

            try {
                HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                con.setRequestMethod("GET");
                in = new BufferedInputStream(con.getInputStream());
                // InputStreamReader without a charset uses the platform default for decoding the
                // response.
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;

                try {
                    while ((line = reader.readLine()) != null) {
                        // Each line gets '\n' back, so the text keeps its line breaks plus a
                        // trailing one.
                        result.append(line).append('\n');
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // A read error in the loop is caught inside, so source keeps whatever text was
                // read before it. That partial text then goes to the JSON parser.
                source = result.toString();
            } catch (IOException ex) {
            } catch (Exception e) {
            }

            if (source != null) {
                try {
                    // Each getString or getInt throws JSONException if its key is missing or has
                    // the wrong type. The first such key stops the remaining assignments, and
                    // later AdConfig fields keep their earlier values.
                    JSONObject jsonObject = new JSONObject(source);

                    AdConfig.checkIt = jsonObject.getString("Jayaya_chekit");
                    AdConfig.latestVersion = jsonObject.getString("Jayaya_AVersion");
                    AdConfig.appUpdateLink = jsonObject.getString("Jayaya_UpdateLink");

                    // getInt also accepts a numeric string such as "3" by converting it.
                    AdConfig.adCount = jsonObject.getInt("Jayaya_Adcount");
                    AdConfig.adCountS = jsonObject.getInt("Jayaya_AdcountS");

                    AdConfig.fbAppId = jsonObject.getString("Jayaya_FAppid");
                    AdConfig.fbBannerId = jsonObject.getString("Jayaya_FBanner");
                    AdConfig.fbInterstitialId = jsonObject.getString("Jayaya_FFull");
                    AdConfig.fbNativeId = jsonObject.getString("Jayaya_FNative");

                    AdConfig.projectNumber = jsonObject.getString("Jayaya_PNumber");
                    AdConfig.oneSignalId = jsonObject.getString("Jayaya_OsId");
                    AdConfig.packName = jsonObject.getString("Jayaya_Pack");
                    // The value is discarded, but the call still requires the key. If it is
                    // absent, the whole config counts as a parse failure.
                    jsonObject.getString("Jayaya_ApiKey");

                    AdConfig.youtubeLink = jsonObject.getString("Jayaya_Ytlink");

                    AdConfig.admobAppId = jsonObject.getString("Jayaya_AAppid");
                    AdConfig.admobBannerId = jsonObject.getString("Jayaya_ABanner");
                    AdConfig.admobInterstitialId = jsonObject.getString("Jayaya_AFull");
                    AdConfig.admobRewardId = jsonObject.getString("Jayaya_AReward");

                    AdConfig.startAppDeveloperId = jsonObject.getString("Jayaya_SDeveloper");
                    AdConfig.startAppAppId = jsonObject.getString("Jayaya_SAppid");

                    AdConfig.arrayName = jsonObject.getString("Jayaya_ARRAY_NAME");
                    AdConfig.catCid = jsonObject.getString("Jayaya_CAT_CID");
                    AdConfig.catImage = jsonObject.getString("Jayaya_CAT_IMAGE");
                    AdConfig.catName = jsonObject.getString("Jayaya_CAT_NAME");

                    AdConfig.checkIpHost = jsonObject.getString("Jayaya_CEKIPHOST");
                    AdConfig.channelCid = jsonObject.getString("Jayaya_C_CID");
                    AdConfig.channelDesc = jsonObject.getString("Jayaya_C_DESC");
                    AdConfig.channelDirector = jsonObject.getString("Jayaya_C_DIRECTOR");
                    AdConfig.channelImage = jsonObject.getString("Jayaya_C_IMAGE");
                    AdConfig.channelQuality = jsonObject.getString("Jayaya_C_QUALITY");
                    AdConfig.channelSubtitle = jsonObject.getString("Jayaya_C_SUBTITLE");
                    AdConfig.channelTitle = jsonObject.getString("Jayaya_C_TITLE");
                    AdConfig.channelType = jsonObject.getString("Jayaya_C_TYPE");
                    AdConfig.channelUrl = jsonObject.getString("Jayaya_C_URL");

                    AdConfig.homeActionArray = jsonObject.getString("Jayaya_HOME_ACTION_ARRAY");
                    AdConfig.homeAdventureArray = jsonObject.getString("Jayaya_HOME_ADVENTURE_ARRAY");
                    AdConfig.homeAnimationArray = jsonObject.getString("Jayaya_HOME_ANIMATION_ARRAY");
                    AdConfig.homeAppArray = jsonObject.getString("Jayaya_HOME_APP_ARRAY");
                    AdConfig.homeCategoryArray = jsonObject.getString("Jayaya_HOME_CATEGORY_ARRAY");
                    AdConfig.homeComedyArray = jsonObject.getString("Jayaya_HOME_COMEDY_ARRAY");
                    AdConfig.homeCrimeArray = jsonObject.getString("Jayaya_HOME_CRIME_ARRAY");
                    AdConfig.homeDramaArray = jsonObject.getString("Jayaya_HOME_DRAMA_ARRAY");
                    AdConfig.homeFeaturedArray = jsonObject.getString("Jayaya_HOME_FEATURED_ARRAY");
                    AdConfig.homeHorrorArray = jsonObject.getString("Jayaya_HOME_HORROR_ARRAY");
                    AdConfig.homeLatestArray = jsonObject.getString("Jayaya_HOME_LATEST_ARRAY");
                    AdConfig.homeRandomArray = jsonObject.getString("Jayaya_HOME_RANDOM_ARRAY");
                    AdConfig.homeRomanceArray = jsonObject.getString("Jayaya_HOME_ROMANCE_ARRAY");
                    AdConfig.homeSciFiArray = jsonObject.getString("Jayaya_HOME_SCIFI_ARRAY");
                    AdConfig.homeThrillerArray = jsonObject.getString("Jayaya_HOME_THRILER_ARRAY");

                    AdConfig.link = jsonObject.getString("Jayaya_Link");
                    AdConfig.message = jsonObject.getString("Jayaya_Message");

                    AdConfig.updateArray = jsonObject.getString("Jayaya_UPDATE_ARRAY");
                    AdConfig.updateLink = jsonObject.getString("Jayaya_UPDATE_LINK");
                    AdConfig.updatePic = jsonObject.getString("Jayaya_UPDATE_PIC");
                    AdConfig.urlImage = jsonObject.getString("Jayaya_URL_IMAGE");
                    AdConfig.categoryItemUrl = jsonObject.getString("Jayaya_CATEGORY_ITEM_URL");
                    AdConfig.categoryLink = jsonObject.getString("Jayaya_CATEGORY_LINK");

                    AdConfig.homeUrl = jsonObject.getString("Jayaya_HOME_URL");

                    AdConfig.latest = jsonObject.getString("Jayaya_LATEST");
                    AdConfig.popular = jsonObject.getString("Jayaya_POPULAR");
                    AdConfig.searchData = jsonObject.getString("Jayaya_SEARCH_DATA");
                    AdConfig.singleChannelUrl = jsonObject.getString("Jayaya_SINGLE_CHANNEL_URL");

                } catch (final JSONException e) {
                    // The task is not cancelled here, so onPostExecute still runs with whichever
                    // fields were assigned before the error.
                    runOnUiThread(new SplashConfigParseFailedTask(Lambodaraya_SplashyLL.this));
                }
            } else {
                //Internet Error.
                runOnUiThread(new SplashConfigFetchFailedTask(Lambodaraya_SplashyLL.this));
                // No config was set, so onPostExecute, which reads it, must not run.
                cancel(false);
            }
            // The Void result is null in every path; onPostExecute gets its data only through
            // AdConfig.
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // AsyncTask makes fields written in doInBackground visible here, so these SDK calls
            // see the fetched AdConfig IDs.
            com.google.android.gms.ads.MobileAds.initialize(getApplicationContext(), AdConfig.admobAppId, null);
            StartAppSDK.init(getApplicationContext(), AdConfig.startAppDeveloperId, AdConfig.startAppAppId);

            FacebookSdk.setApplicationId(AdConfig.fbAppId);

            OneSignal.init(getApplicationContext(), AdConfig.projectNumber, AdConfig.oneSignalId, null);

            ApiConstants.initialize();

            // Connectivity is checked again. If it has dropped, neither branch runs and the splash
            // stays on screen.
            if (isNetworkAvailable()) {
                // Versions are compared as floats. An installed 1.2 against a latest of 1.5 shows
                // the dialog. "1.10" parses as 1.1, so it ranks below "1.9".
                if (Float.parseFloat(getAppVersion(Lambodaraya_SplashyLL.this)) < Float.parseFloat(AdConfig.latestVersion)) {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    // Inflated with a null root because the AlertDialog supplies the parent when
                    // setView is used.
                    View layout = inflater.inflate(R.layout.lambodaraya_update, null);
                    TextView updateButton = layout.findViewById(R.id.dialog_button_positive);

                    AlertDialog.Builder builder = new AlertDialog.Builder(Lambodaraya_SplashyLL.this);
                    builder.setView(layout);
                    updateDialog = builder.create();
                    // Back and outside touches cannot close the dialog, so its button, handled by
                    // OpenUrlClickListener, is the only action.
                    updateDialog.setCancelable(false);

                    updateButton.setOnClickListener(new OpenUrlClickListener(Lambodaraya_SplashyLL.this));
                    updateDialog.show();
                } else {
                    // An exact, case-sensitive "true" opens Lambodaraya_MiamiLL; any other value
                    // opens Mahodaraya_MainMM.
                    if (AdConfig.checkIt.equals("true")) {
                        startActivity(new Intent(Lambodaraya_SplashyLL.this, Lambodaraya_MiamiLL.class));
                        // finish removes the splash so back does not return to it.
                        finish();
                    } else {
                        startActivity(new Intent(Lambodaraya_SplashyLL.this, Mahodaraya_MainMM.class));
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Returns true when any network reports CONNECTED, and false when the manager or its list is
     * null or none is connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void showNoNetworkDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        alertDialogBuilder.setMessage("Network Not Available! Please Check your Internet Connection!!");
        // The dialog cannot be cancelled, so pressing OK, handled by ExitOnClickListener, is the
        // only way to close it.
        alertDialogBuilder.setPositiveButton("OK", new ExitOnClickListener(this));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

}
