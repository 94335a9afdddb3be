/*
 * Builds the home feed as a vertical list of rows, each holding its own horizontal RecyclerView. A
 * section whose count is 0 becomes a video row, backed by SectionVideoAdapter over that section's
 * videos. Any other count becomes a category row, backed by CategoryListAdapter over the shared
 * categories list. Because getItemViewType returns the position, onCreateViewHolder receives that
 * position and picks the layout from the section stored there. Count-1 entries, such as the ones
 * HomeResponseHandler adds with null videos, take the category branch, so their videos are never
 * read.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.UiHelper;
import app.model.Section;
import app.model.VideoCategory;

import com.galbeNix.movieMEGAneed.R;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Shared by the row bindings for dp conversion and by the click listeners for the fade-in
     * animation.
     */
    public UiHelper utils;

    public Activity activity;
    public List<VideoCategory> sections;
    public List<Section> categories;

    public HomeAdapter(Activity activity, List<VideoCategory> sections, List<Section> categories) {
        this.sections = sections;
        this.activity = activity;
        this.categories = categories;

        this.utils = new UiHelper(activity);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return sections == null ? 0 : sections.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // the view type is the position, so the row kind is read from the section at that position
        if(sections.get(i).count == 0)
            return new VideoRowViewHolder(LayoutInflater.from(activity).inflate(R.layout.ekadanshtraya_item_home1, parent, false));

        // Every nonzero count, not just 1, gives a category row.
        return new CategoryRowViewHolder(LayoutInflater.from(activity).inflate(R.layout.ekadanshtraya_item_home2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        if(holder instanceof VideoRowViewHolder) {
            VideoRowViewHolder videoHolder = (VideoRowViewHolder) holder;

            VideoCategory section = sections.get(i);

            // toUpperCase throws NullPointerException if name is null; sections from
            // HomeResponseHandler always set it.
            videoHolder.categoryName.setText(section.name.toUpperCase());

            videoHolder.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // The decoration gets this row's video count and a 10 dp spacing converted to pixels.
            // A new decoration is added each time this holder is bound.
            videoHolder.recycler.addItemDecoration(new UiHelper.GridItemDecoration(section.videos.size(), utils.dpToPx(10), false));
            videoHolder.recycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            // A fresh SectionVideoAdapter is built on every bind over the section's own list and
            // kept on the holder.
            videoHolder.videoAdapter = new SectionVideoAdapter(activity, section.videos);
            videoHolder.recycler.setAdapter(videoHolder.videoAdapter);

            // The "more" link opens this section's full list through SectionClickListener.
            videoHolder.moreText.setOnClickListener(new SectionClickListener(this, section));
        }

        else if(holder instanceof CategoryRowViewHolder) {
            CategoryRowViewHolder categoryHolder = (CategoryRowViewHolder) holder;

            categoryHolder.recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // Spacing uses the size of categories at bind time. The same list instance is then
            // handed to CategoryListAdapter.
            categoryHolder.recycler.addItemDecoration(new UiHelper.GridItemDecoration(categories.size(), utils.dpToPx(10), false));
            categoryHolder.recycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            categoryHolder.categoryAdapter = new CategoryListAdapter(activity, categories);
            categoryHolder.recycler.setAdapter(categoryHolder.categoryAdapter);

            categoryHolder.moreText.setOnClickListener(new CategoryMoreClickListener(this));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value is used as an index into sections by onCreateViewHolder, so it must
        // stay the position.
        return position;
    }

    /**
     * Holder for a titled row of video posters with a "more" link. videoAdapter is filled in
     * onBindViewHolder, not here.
     */
    public static class VideoRowViewHolder extends RecyclerView.ViewHolder {

        public SectionVideoAdapter videoAdapter;

        public RecyclerView recycler;
        public TextView categoryName, moreText;

        public VideoRowViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.item_home1_tv_category_name);
            moreText = itemView.findViewById(R.id.item_home1_tv_more);

            recycler = itemView.findViewById(R.id.item_home1_recycler);
        }
    }

    /**
     * Holder for the category strip. It has no title view, only the inner list and its "more"
     * link.
     */
    public static class CategoryRowViewHolder extends RecyclerView.ViewHolder {

        public TextView moreText;
        public CategoryListAdapter categoryAdapter;
        public RecyclerView recycler;

        public CategoryRowViewHolder(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.item_home2_recycler);
            moreText = itemView.findViewById(R.id.item_home2_tv_more);
        }
    }
}
