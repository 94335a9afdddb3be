/*
 * Click handler that hides the home fragment's frontMessage and shows its scrollView, without
 * opening any page.
 */
package app.home2;

import android.view.View;

public class ToggleVisibilityListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ToggleVisibilityListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.frontMessage.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);
    }
}
