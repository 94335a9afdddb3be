/*
 * Opens the genre list for the animation row, starting Lambodaraya_GenreActLL with
 * HomeFragment.animationLink as the Id extra and the row title as the name extra.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_GenreActLL;

public class EnjoyAnimationGenreListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public EnjoyAnimationGenreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), Lambodaraya_GenreActLL.class);
        // The static link is read at click time, so the value it holds at that moment is the one
        // sent.
        intent.putExtra("Id", HomeFragment.animationLink);
        intent.putExtra("name", "Enjoy Animation");
        fragment.startActivity(intent, null);
    }
}
