/*
 * Turns a list of row markers into the home screen: each row's type picks a slider, day, popular
 * or home layout, and binding that row builds its inner list and adapter. When the network is
 * available, each bind posts a request to a URL from AppConfig, and the response handler receives
 * this adapter and the bound holder. The row list, the UiHelper and the sections list are shared
 * by every row. Because the view type is the row position, onCreateViewHolder can look the row up
 * again by index. showErrorDialog builds a Retry/Cancel dialog that the user cannot dismiss by
 * tapping outside it or pressing back.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConfig;
import app.data.UiHelper;
import app.model.Favorite;
import app.model.ListItem;
import app.model.Movie;
import app.model.Section;
import app.model.Video;
import app.model.VideoCategory;
import app.ui.AppIdRequest;
import com.rd.PageIndicatorView;
import com.galbeNix.movieMEGAneed.Ekadanshtraya_WidgetEE.Ekadanshtraya_CustomViewPagerEE;
import com.galbeNix.movieMEGAneed.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter2 extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes to the caller's list show here once the adapter is notified;
     * its size is the item count and each entry's type picks the layout.
     */
    public List<ListItem> rows;
    public Activity activity;
    /**
     * Built from the activity; used for the network check, dp-to-pixel conversion and hiding the
     * slider's page indicator.
     */
    public UiHelper helper;
    /**
     * Starts empty and nothing in this class adds to it; the same list object is handed to every
     * HomeAdapter built for a home row.
     */
    public List<Section> sections = new ArrayList<>();

    public HomeAdapter2(List<ListItem> mainList, Activity activity) {
        this.rows = mainList;
        this.activity = activity;
        helper = new UiHelper(activity);
    }

    @Override
    public int getItemCount() {
        // A null row list counts as zero rows, so the list shows nothing instead of throwing.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder made for one row is never reused
        // for another, and viewType is a valid index into rows. With four rows, the types are 0,
        // 1, 2 and 3.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType is the row position; the row's type picks the layout:
        // 0 slider, 1 day, 2 popular, anything else home.
        if (rows.get(viewType).type == 0) {
            view = LayoutInflater.from(activity).inflate(R.layout.ekadanshtraya_item_slider, parent, false);
            return new SliderViewHolder(view);
        } else if (rows.get(viewType).type == 1) {
            view = LayoutInflater.from(activity).inflate(R.layout.ekadanshtraya_item_day, parent, false);
            return new DayViewHolder(view);
        } else if (rows.get(viewType).type == 2) {
            view = LayoutInflater.from(activity).inflate(R.layout.ekadanshtraya_item_popular, parent, false);
            return new PopularViewHolder(view);
        } else {
            view = LayoutInflater.from(activity).inflate(R.layout.ekadanshtraya_item_home, parent, false);
            return new HomeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every branch but the home one makes a new item list on each bind, so a rebind starts
        // from empty data and fetches again.
        if (holder instanceof SliderViewHolder) {
            SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
            sliderViewHolder.sliders = new ArrayList<>();
            // When offline, no request is sent and the sliders list stays empty.
            if (helper.isNetworkAvailable()) {
                // The request body is an empty parameter set; the handler gets both the adapter
                // and this holder.
                AppIdRequest.createRequest().post(AppConfig.sliderUrl, new com.loopj.android.http.RequestParams(), new SliderResponseHandler(this, sliderViewHolder));
            }
        } else if (holder instanceof HomeViewHolder) {
            HomeViewHolder h = (HomeViewHolder) holder;
            // A one-column grid stacks the categories vertically; the decoration gets one column
            // and 25dp converted to pixels.
            h.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            h.recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(1, helper.dpToPx(25), false));
            h.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // h.items is created once with the holder and is not reset here; the new HomeAdapter
            // gets that list and the adapter's shared sections list.
            h.adapter = new HomeAdapter(activity, h.items, sections);
            h.recyclerView.setAdapter(h.adapter);
            if (helper.isNetworkAvailable()) {
                AppIdRequest.createRequest().post(AppConfig.homeUrl, new com.loopj.android.http.RequestParams(), new HomeResponseHandler(this, h));
            }
        } else if (holder instanceof DayViewHolder) {
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            dayViewHolder.items = new ArrayList<>();
            // A horizontal linear layout makes the day videos a side-scrolling strip.
            dayViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            dayViewHolder.adapter = new HomeGridAdapter(activity, dayViewHolder.items);
            dayViewHolder.recyclerView.setAdapter(dayViewHolder.adapter);
            if (helper.isNetworkAvailable()) {
                AppIdRequest.createRequest().post(AppConfig.dayUrl, new com.loopj.android.http.RequestParams(), new VideoListResponseHandler(this, dayViewHolder));
            }
            // The listener is given this adapter.
            dayViewHolder.moreText.setOnClickListener(new DayClickListener(this));
        } else if (holder instanceof PopularViewHolder) {
            PopularViewHolder popularViewHolder = (PopularViewHolder) holder;
            popularViewHolder.items = new ArrayList<>();
            // The popular movies also scroll horizontally.
            popularViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            popularViewHolder.adapter = new HomeMovieAdapter(activity, popularViewHolder.items);
            popularViewHolder.recyclerView.setAdapter(popularViewHolder.adapter);
            if (helper.isNetworkAvailable()) {
                AppIdRequest.createRequest().post(AppConfig.randomUrl, new com.loopj.android.http.RequestParams(), new MovieListResponseHandler(this, popularViewHolder));
            }
            popularViewHolder.moreText.setOnClickListener(new PopularClickListener(this));
        }
    }

    /**
     * Not static because its constructor calls the outer adapter's helper; the other holders need
     * no adapter instance.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {
        public List<Favorite> sliders;
        public BannerPagerAdapter sliderAdapter;
        public Ekadanshtraya_CustomViewPagerEE viewPager;
        public PageIndicatorView pageIndicator;

        public SliderViewHolder(View itemView) {
            super(itemView);

            viewPager = itemView.findViewById(R.id.item_slider_viewpager);
            pageIndicator = itemView.findViewById(R.id.item_slider_page_indicator);
            // The indicator starts hidden when the holder is created.
            helper.hideView(pageIndicator);

        }
    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder {
        public List<VideoCategory> items = new ArrayList<>();
        public RecyclerView recyclerView;
        public HomeAdapter adapter;
        public AVLoadingIndicatorView loadingIndicator;

        public HomeViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_home_recycler);
            loadingIndicator = itemView.findViewById(R.id.item_home_process_loading);
        }
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public List<Video> items;
        public RecyclerView recyclerView;
        public HomeGridAdapter adapter;
        public TextView moreText;

        public DayViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_day_recycler);
            moreText = itemView.findViewById(R.id.item_day_tv_more);
        }
    }

    public static class PopularViewHolder extends RecyclerView.ViewHolder {
        public List<Movie> items;
        public RecyclerView recyclerView;
        public HomeMovieAdapter adapter;
        public TextView moreText;

        public PopularViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_popular_recycler);
            moreText = itemView.findViewById(R.id.item_popular_tv_more);
        }
    }

    /**
     * With autoDismiss off, pressing a button does not close the dialog by itself, and the two
     * cancel flags stop the back key and outside taps from closing it.
     */
    public void showErrorDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        builder.customView(R.layout.ekadanshtraya_layout_error, true);
        builder.autoDismiss(false);
        builder.positiveText("Retry");
        builder.negativeText("Cancel");
        builder.backgroundColor(activity.getResources().getColor(R.color.dialog_background));
        builder.positiveColor(activity.getResources().getColor(R.color.dialog_button_color));
        builder.negativeColor(activity.getResources().getColor(R.color.dialog_button_color));
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        com.afollestad.materialdialogs.MaterialDialog dialog = builder.build();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        builder.onPositive(new RetryDialogListener(this));
        builder.onNegative(new FinishDialogListener(this));
    }
}
