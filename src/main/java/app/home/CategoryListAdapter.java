/*
 * Shows categories as a horizontal strip of named tiles, each with a diagonal three-color gradient
 * taken from the category's colors. A tap on a tile goes to CategoryClickListener. HomeAdapter
 * creates this adapter inside its category row and hands it the categories list, which is stored
 * as given. Item count and binding read that list each time they run.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Section;

import com.galbeNix.movieMEGAneed.R;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<Section> categories;

    /**
     * The cast below needs context to be an Activity; any other Context throws ClassCastException
     * when the adapter is built.
     */
    public CategoryListAdapter(Context context, List<Section> categories) {
        this.context = context;
        this.categories = categories;
        Activity activity = (Activity) this.context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_home2, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;

        // c.colors holds the colors split from app_menu_color. The gradient needs at least three,
        // each accepted by Color.parseColor, for example "#FF5722"; fewer throw
        // IndexOutOfBoundsException and a bad string throws IllegalArgumentException.
        final Section c = categories.get(position);

        // The name goes on the same TextView that gets the gradient background, so the text sits
        // over the colors. With colors A, B, C, the BL_TR gradient runs from A at bottom-left to C
        // at top-right.
        categoryHolder.categoryName.setText(c.name);

        // gradient built from the first three category colors
        categoryHolder.categoryName.setBackground(new GradientDrawable(GradientDrawable.Orientation.BL_TR,
                new int[] {
                        Color.parseColor(c.colors.get(0).color),
                        Color.parseColor(c.colors.get(1).color),
                        Color.parseColor(c.colors.get(2).color)
                }));

        // The listener goes on the outer layout, so a tap anywhere on the tile opens the category.
        // Each bind replaces the previous listener with one for the current Section.
        categoryHolder.topLayout.setOnClickListener(new CategoryClickListener(this, c));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView only reuses a holder for the same
        // position. onCreateViewHolder ignores the value and always inflates the same tile layout.
        return position;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryName;
        public LinearLayout topLayout;

        /**
         * Looks up both views once per holder, so binding only sets data on them.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.item_list_home2_category_name);
            topLayout = itemView.findViewById(R.id.item_list_home2_layout_top);
        }
    }
}
