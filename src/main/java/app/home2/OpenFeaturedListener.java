/*
 * Click handler that starts Lambodaraya_TheFeaturedActLL from the home fragment's context, passing
 * no extras, so the featured screen must work out its own content.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_TheFeaturedActLL;

public class OpenFeaturedListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenFeaturedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getContext(), Lambodaraya_TheFeaturedActLL.class));
    }
}
