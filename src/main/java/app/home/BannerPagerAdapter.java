/*
 * Supplies the pages of a banner slider, one inflated page per Favorite, each showing its poster
 * and opening the video play screen when tapped. The inflater and the extras helper are built once
 * in the constructor and shared by every page and click listener. Each page is added to the
 * container when it is created and removed when it is destroyed. The page view itself is returned
 * as the pager's key object.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import app.data.UiHelper;
import app.model.Favorite;
import com.galbeNix.movieMEGAneed.R;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<Favorite> items;
    public UiHelper extrasBuilder;

    public BannerPagerAdapter(Context context, List<Favorite> items){
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        extrasBuilder = new UiHelper((Activity) this.context);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return (view == ((LinearLayout) object));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // One page per banner: the poster, tagged so the custom pager can find the current page.
        LinearLayout page = (LinearLayout) inflater.inflate(R.layout.ekadanshtraya_item_slider_page, container, false);
        ImageView poster = page.findViewById(R.id.item_slider_page_img_poster);
        com.bumptech.glide.Glide.with(context).load(items.get(position).poster).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.ekadanshtraya_ic_avtar)).into(poster);
        // For example, position 2 gives the tag CUSTOM_VIEWPAGER_POSITION2.
        page.setTag("CUSTOM_VIEWPAGER_POSITION" + position);
        page.setOnClickListener(new BannerClickListener(this, items.get(position)));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

}
