/*
 * Shows an array of category names as rows in a RecyclerView, one row per element. Each bound row
 * gets its title from the array, a custom italic font, a slide-in animation and a
 * CategoryClickListener that remembers the row's position, so a tap can open the matching category
 * screen. The holder reads the adapter's context, so the adapter needs a non-null context before
 * any row is created.
 */
package app.movies.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;


public class CategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] categories;

    public CategoryAdapter(Context ctx, String[] listOfCategories) {
        this.context = ctx;
        this.categories = listOfCategories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.mahodaraya_catagoryrow, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        // The position indexes categories directly and stays below categories.length because
        // getItemCount reports exactly that length.
        categoryHolder.title.setText(categories[position]);
        // If the inflated row has no relativeMain view, the title is still shown, but the row gets
        // neither a click listener nor the animation.
        if (categoryHolder.mainLayout != null) {
            categoryHolder.mainLayout.setOnClickListener(new CategoryClickListener(this, position));
            Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.mahodaraya_lefttoright);
            categoryHolder.itemView.startAnimation(animation);
        }
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout mainLayout;

        public CategoryHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            TextView count = itemView.findViewById(R.id.count);
            ImageView thumbnail = itemView.findViewById(R.id.thumbnail);
            mainLayout = itemView.findViewById(R.id.relativeMain);
            // The holder reads the enclosing adapter's context, which is why it is an inner class
            // and not a static one; the font is loaded from assets again for every new holder.
            title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/wickermanital.ttf"));
        }
    }

}
