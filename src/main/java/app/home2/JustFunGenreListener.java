/*
 * Opens the genre list for the Just Fun row, starting Lambodaraya_GenreActLL with
 * HomeFragment.comcrimeLink as the Id extra and the row title as the name extra.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_GenreActLL;

public class JustFunGenreListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public JustFunGenreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), Lambodaraya_GenreActLL.class);
        // The static link is read at click time, so the value it holds at that moment is the one
        // sent.
        intent.putExtra("Id", HomeFragment.comcrimeLink);
        intent.putExtra("name", "Just Fun");
        fragment.startActivity(intent, null);
    }
}
