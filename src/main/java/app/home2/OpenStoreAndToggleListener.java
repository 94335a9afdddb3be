/*
 * Click handler that opens the Play Store web page for the package named in
 * HomeFragment.headerExtra, then hides the fragment's frontMessage and shows its scrollView.
 */
package app.home2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenStoreAndToggleListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenStoreAndToggleListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + HomeFragment.headerExtra)), null);
        fragment.frontMessage.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);
    }
}
