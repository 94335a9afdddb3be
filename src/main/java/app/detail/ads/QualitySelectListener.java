package app.detail.ads;

import android.view.View;
import android.widget.AdapterView;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_PlayerActLL;

/**
 * Switches the player to the source picked from the quality list, then hides the controls.
 */
public class QualitySelectListener implements AdapterView.OnItemClickListener {
    public final Lambodaraya_PlayerActLL playerActivity;
    public final String[] sourceUrls;

    public QualitySelectListener(Lambodaraya_PlayerActLL playerActivity, String[] sourceUrls) {
        this.playerActivity = playerActivity;
        this.sourceUrls = sourceUrls;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each entry must contain a "-", and everything after the first "-" is used as the source
        // URL. An entry without "-" throws ArrayIndexOutOfBoundsException. For example, "720-a-b"
        // gives "a-b".
        String url = sourceUrls[position].split("-", 2)[1];

        // The current source stops before loadSource prepares the picked one.
        Lambodaraya_PlayerActLL.getPlayer(playerActivity).setPlayWhenReady(false);
        Lambodaraya_PlayerActLL.getPlayer(playerActivity).stop();
        Lambodaraya_PlayerActLL.loadSource(playerActivity, url);
        playerActivity.refreshPlayer();
        Lambodaraya_PlayerActLL.getControlsView(playerActivity).setVisibility(View.GONE);
    }
}
