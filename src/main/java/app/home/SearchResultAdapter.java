/*
 * Lists sections as plain text rows for search results; tapping a row opens the video list screen
 * for that section through SearchResultClickListener. Each bind reads the section at its position
 * and attaches a new listener holding that section. The row's text and its click therefore refer
 * to the same section.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Section;
import com.galbeNix.movieMEGAneed.R;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Section> items;

    public SearchResultAdapter(Context context, List<Section> items){
        this.context = context;
        this.items = items;
        // Casting to Activity makes the constructor throw ClassCastException for any other
        // Context.
        Activity activity = (Activity) this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultViewHolder viewHolder = (SearchResultViewHolder) holder;
        Section currentItem = items.get(position);
        // The row shows the section's name, which is the same value later sent as "title".
        viewHolder.titleView.setText(currentItem.name);
        viewHolder.topLayout.setOnClickListener(new SearchResultClickListener(this, currentItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_search, parent, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type gives each row its own holder type, so a holder is
        // reused only for the same position.
        return position;
    }

    /**
     * Caches the title text and the clickable top layout of one search row.
     */
    public static class SearchResultViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout topLayout;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_list_search_tv_title);
            topLayout = itemView.findViewById(R.id.item_list_search_layout_top);
        }
    }

}
