package app.detail.ads;

import android.view.View;
import android.widget.AdapterView;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_PlayerActLL;

import com.google.android.exoplayer2.SimpleExoPlayer;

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
        // name. An entry without "-" throws ArrayIndexOutOfBoundsException. For example, "720-a-b"
        // gives "a-b".
        String name = sourceUrls[position].split("-", 2)[1];

        // The current player is used before loadSource. The player is then fetched again, because
        // loadSource may replace it.
        Lambodaraya_PlayerActLL.getPlayer(playerActivity).setPlayWhenReady(false);
        Lambodaraya_PlayerActLL.getPlayer(playerActivity).stop();
        Lambodaraya_PlayerActLL.loadSource(playerActivity, name);
        SimpleExoPlayer player = Lambodaraya_PlayerActLL.getPlayer(playerActivity);
        // This reads the current track selections into a local that is not used afterwards.
        com.google.android.exoplayer2.trackselection.TrackSelectionArray currentSelections = player.getCurrentTrackSelections();
        playerActivity.refreshPlayer();
        Lambodaraya_PlayerActLL.getControlsView(playerActivity).setVisibility(View.GONE);
    }
}
