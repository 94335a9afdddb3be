/*
 * Shows a list of sections as colored tiles. Each row shows the section name over a three-stop
 * gradient built from the section's colors. Tapping a row opens the video list screen for that
 * section through CategorySearchClickListener.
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

public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Section> items;

    public CategoryAdapter(Context context, List<Section> items){
        this.context = context;
        this.items = items;
        // The cast throws ClassCastException unless the context is an Activity.
        Activity activity = (Activity) this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        Section currentItem = items.get(position);
        viewHolder.titleView.setText(currentItem.name);
        // Each section needs at least three colors, or get(2) throws IndexOutOfBoundsException.
        // Every color must be a string Color.parseColor accepts, such as "#FF8800", or it throws
        // IllegalArgumentException. The gradient runs from bottom-left to top-right in list order.
        GradientDrawable gd = new GradientDrawable(
            GradientDrawable.Orientation.BL_TR,
            new int[] {
                Color.parseColor(currentItem.colors.get(0).color),
                Color.parseColor(currentItem.colors.get(1).color),
                Color.parseColor(currentItem.colors.get(2).color)
            });
        viewHolder.titleView.setBackground(gd);
        // Each bind attaches a new listener holding this row's section, so a tap opens the section
        // the holder was last bound to.
        viewHolder.topLayout.setOnClickListener(new CategorySearchClickListener(this, currentItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ekadanshtraya_item_list_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView then reuses a
        // holder only for the same position and calls onCreateViewHolder for each new position.
        return position;
    }

    /**
     * Caches the title text view and the clickable top layout of one category row.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout topLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_list_category_category_name);
            topLayout = itemView.findViewById(R.id.item_list_category_layout_top);
        }
    }

}
