/*
 * Shows a horizontal row of movie cards for related items. The list comes from the static items
 * field, which must be filled before the view is created, because the CardAdapter is built from it
 * in onCreateView. The RecyclerView lays out the cards in one left-to-right row with spacing taken
 * from R.dimen.item_offset.
 */
package app.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;

import java.util.ArrayList;

import app.media.core.ads.data.CardAdapter;
import app.media.core.ads.data.ItemOffsetDecoration;
import app.media.core.ads.data.Movie;

public class RelatedItemsFragment extends Fragment {
    /**
     * Static, so every instance of this fragment shares one list, and the adapter holds whatever
     * list is set here when the view is created.
     */
    public static ArrayList<Movie> items;
    public CardAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.lambodaraya_frag_related, viewGroup, false);
        this.recyclerView = view.findViewById(R.id.recycleView);
        this.recyclerView.setHasFixedSize(false);
        // Turning nested scrolling off lets an enclosing scrolling parent keep vertical scroll
        // handling while this row scrolls sideways.
        this.recyclerView.setNestedScrollingEnabled(false);
        // HORIZONTAL with reverseLayout false places the first item at the start edge.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.addItemDecoration(new ItemOffsetDecoration(getActivity(), R.dimen.item_offset));
        this.adapter = new CardAdapter(getActivity(), items);
        this.recyclerView.setAdapter(this.adapter);
        return view;
    }
}
