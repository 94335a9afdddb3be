/*
 * Fills the home banner from a response. After a "200" scode, SliderVideoParser's parallel arrays
 * become one Favorite per index. A BannerPagerAdapter is then built over them and attached to the
 * holder's pager, and the page indicator is shown and bound. Unlike the other handlers here, every
 * failure path ends in adapter.showErrorDialog: a non-200 code, any exception, or a network
 * failure.
 */
package app.home;

import cz.msebera.android.httpclient.Header;

import app.model.Favorite;
import app.parser.json.SliderVideoParser;

import org.json.JSONObject;

public class SliderResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final HomeAdapter2.SliderViewHolder sliderView;
    public final HomeAdapter2 adapter;

    public SliderResponseHandler(HomeAdapter2 adapter, HomeAdapter2.SliderViewHolder sliderView) {
        super();
        this.adapter = adapter;
        this.sliderView = sliderView;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        try {
            String json = new String(response, "UTF-8");

            JSONObject obj = new JSONObject(json);
            String code = obj.getString("scode");

            if (code.equals("200")) {
                SliderVideoParser parser = new SliderVideoParser(json);
                parser.parse();

                for (int i = 0; i < parser.ids.length; i++) {
                    sliderView.sliders.add(new Favorite(parser.ids[i], parser.names[i], parser.descriptions[i],
                            parser.genres[i], parser.paths[i], parser.posters[i], parser.imagePaths[i],
                            parser.menuIds[i], parser.subMenuIds[i], parser.movieTypeIds[i], parser.likes[i],
                            parser.views[i], parser.movieTypeNames[i], parser.menuNames[i], parser.durations[i]));
                }

                // The pager adapter is created only after all slides are added, over the holder's
                // sliders list.
                sliderView.sliderAdapter = new BannerPagerAdapter(adapter.activity, sliderView.sliders);
                sliderView.viewPager.setAdapter(sliderView.sliderAdapter);

                // With one or more slides the pager starts at index 1 rather than 0; an empty list
                // keeps the default page.
                if (sliderView.sliders.size() >= 1)
                    sliderView.viewPager.setCurrentItem(1);

                sliderView.viewPager.setPageMargin(10);
                sliderView.viewPager.enableSwipe();
                sliderView.viewPager.configurePadding();

                // The indicator is bound only after the pager has its adapter and starting page.
                adapter.helper.showView(sliderView.pageIndicator);
                sliderView.pageIndicator.setViewPager(sliderView.viewPager);

            } else {
                adapter.showErrorDialog();
            }
        } catch (Exception e) {
            adapter.showErrorDialog();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        adapter.showErrorDialog();
    }
}
