/*
 * Click handler for the first drive-link choice on the detail screen. It builds a Google Drive
 * download URL from driveIds[0] and copies the activity's subtitle into imageUrl. It then starts
 * the activity's LoadLinkTask and swaps the server panel and detail scroll for the loading view.
 */
package app.detail.ads;

import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_DetailItemLL;

public class FirstDriveLinkListener implements View.OnClickListener {
    public final Lambodaraya_DetailItemLL activity;
    public final String[] driveIds;

    public FirstDriveLinkListener(Lambodaraya_DetailItemLL activity, String[] driveIds) {
        this.activity = activity;
        this.driveIds = driveIds;
    }

    @Override
    public void onClick(View view) {
        activity.driveUrl = "https://drive.google.com/uc?id=" + this.driveIds[0];
        activity.imageUrl = activity.subtitle;
        // driveUrl and imageUrl are assigned before the task starts, so both are in place when it
        // runs.
        activity.new LoadLinkTask(null).execute();
        activity.serverLayout.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.VISIBLE);
        activity.detailScroll.setVisibility(View.GONE);
    }
}
