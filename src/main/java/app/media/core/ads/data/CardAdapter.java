/*
 * Binds a list of Movie objects to card views in a RecyclerView. Each bind sets the title, has
 * Picasso load IMAGE_BASE_URL plus the image name into the poster, and attaches a fresh
 * CardClickListener for that movie, so a recycled view always opens the movie it currently shows.
 */
package app.media.core.ads.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Movie cards (poster and title). A tap opens the detail screen (CardClickListener).
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
    public final Context context;
    /**
     * Held by reference; changes to this list show only after the adapter is notified.
     */
    public final ArrayList<Movie> movies;

    public CardAdapter(Context context, ArrayList<Movie> movies) {
        this.context = context;
        this.movies = movies;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lambodaraya_item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        final Movie movie = movies.get(position);
        holder.title.setText(movie.getTitle());
        // The stored image value is only a file name, so the base URL from ApiConstants is
        // prepended.
        Picasso.with(context).load(ApiConstants.IMAGE_BASE_URL + movie.getImage()).into(holder.image);
        holder.itemView.setOnClickListener(new CardClickListener(context, movie));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    /**
     * Caches the poster and title views, found once per inflated card.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public CardHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
