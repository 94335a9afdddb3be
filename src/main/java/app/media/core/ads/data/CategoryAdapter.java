/*
 * Binds Category objects to chip views: name text, an image loaded by Picasso from IMAGE_BASE_URL
 * plus the image name, and a CategoryChipClickListener that opens the category's list. The
 * listener is replaced on each bind, so a reused chip opens the category at its current position.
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
 * The category chips. A tap opens the category's list (CategoryChipClickListener).
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    public final Context context;
    /**
     * Used as passed; getItemCount reads its size each time RecyclerView asks.
     */
    public final ArrayList<Category> categories;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lambodaraya_item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        // The position stays within 0..size-1 as long as the list is not changed without notifying
        // the adapter.
        final Category category = categories.get(position);
        holder.name.setText(category.getName());
        Picasso.with(context).load(ApiConstants.IMAGE_BASE_URL + category.getImage()).into(holder.image);
        holder.itemView.setOnClickListener(new CategoryChipClickListener(context, category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Finds the image and name views once per inflated chip layout.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public CategoryHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
        }
    }
}
