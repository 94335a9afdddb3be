/*
 * Tests the category screens and their ad banners with Robolectric, without network access: the
 * main list opens a category screen, which shows cards, filters them by search and plays a tapped
 * card's video id. setUp runs before each test and installs a Picasso instance whose downloader
 * only records the requested address and then fails. The tests check the recorded addresses, read
 * what the bound list rows show, and check the intents the screens start. The static helpers at
 * the end build a screen, lay out its list so rows exist, and type a query or tap a card.
 */
package com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MahodarayaMMTest {

    /** Thumbnail addresses Picasso was asked for; nothing leaves the machine. */
    static final List<Uri> thumbnails = Collections.synchronizedList(new ArrayList<Uri>());

    @Before
    public void setUp() throws Exception {
        // StubServer.shared() is called before any activity is built.
        StubServer.shared();
        // The downloader records each address it is asked for and then throws, so every image load
        // fails. Picasso calls it on its own worker threads, which is why the list it adds to is
        // synchronized.
        Picasso picasso = new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) throws IOException {
                thumbnails.add(uri);
                throw new IOException("offline");
            }

            @Override
            public void shutdown() {
            }
        }).build();
        // Picasso keeps its shared instance in the private static field "singleton"; setting it
        // means code that asks Picasso for the shared instance gets this offline one.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, picasso);
    }

    // 15 rows in FirstMM's order; row 3 opens FirstMM with catagoryType "3".
    @Test
    public void mainListsCategoriesAndOpensTheTappedOne() {
        Mahodaraya_MainMM main = Robolectric.buildActivity(Mahodaraya_MainMM.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        String[] labels = new String[adapter.getItemCount()];
        for (int i = 0; i < labels.length; i++) {
            // Each row is bound into a fresh holder of view type 0 instead of through a layout, so
            // rows that would not fit on a 1080x1920 screen are read as well.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            labels[i] = ((TextView) row.itemView.findViewById(R.id.title)).getText().toString();
        }
        assertArrayEquals(Mahodaraya_FirstMM.categoryNames, labels);

        // Adapter positions start at 0, so position 2 is the third row. Per the assertions below,
        // it starts FirstMM with the extra "3": the position plus one, as a string.
        holder(list, 2).itemView.findViewById(R.id.relativeMain).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Mahodaraya_FirstMM.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("catagoryType"));
    }

    // Title and cards of category 3, search by the IME action, empty search restores, up closes.
    @Test
    public void categoryShowsCardsAndSearchFiltersThem() throws Exception {
        Mahodaraya_FirstMM first = category("3");
        // The screen title for type "3" is "nirahua", and the list has all 43 cards.
        assertEquals("nirahua", ((TextView) first.findViewById(R.id.app_title)).getText().toString());
        assertEquals(43, first.recyclerView.getAdapter().getItemCount());
        assertEquals("JIGAR", cardTitle(first, 0));
        Uri thumb = Uri.parse("http://img.youtube.com/vi/0X-kt8aJabo/mqdefault.jpg");
        // Picasso requests the thumbnail off the main thread, so the test polls up to 100 times at
        // 100 ms, about 10 s. The address is built from the first card's id, 0X-kt8aJabo, the id
        // of "JIGAR".
        for (int i = 0; i < 100 && !thumbnails.contains(thumb); i++) {
            Thread.sleep(100);
        }
        assertTrue(thumbnails.contains(thumb));

        EditText search = first.findViewById(R.id.search);
        // Masking with IME_MASK_ACTION compares only the action bits, so other IME flags set on
        // the field do not affect the check.
        assertEquals(EditorInfo.IME_ACTION_SEARCH, search.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        search(first, "nirahua", EditorInfo.IME_ACTION_SEARCH);
        // The eight matches mix upper and lower case, and each has "nirahua" anywhere in the
        // title. They keep the order they have in the full list.
        assertEquals(Arrays.asList("Nirahua", "NIRAHUA SATAL RAHE", "Nirahua Hindustani", "NIRAHUAA NO.1",
                "Nirahua Rickshawala 2", "BIHARI NIRAHUA", "Nirahua Chalal Sasural 2", "Nirahua Rikshawala"),
                Arrays.asList(first.adapter.titles));
        assertEquals("Nirahua", cardTitle(first, 0));

        search(first, "", EditorInfo.IME_ACTION_SEARCH);
        // An empty query brings back the full 43 cards.
        assertEquals(43, first.recyclerView.getAdapter().getItemCount());

        first.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(first.isFinishing());
    }

    @Test
    public void searchMatchesIgnoringCaseAndKeepsPairs() {
        Mahodaraya_FirstMM first = category("3");
        search(first, "JIGAR", EditorInfo.IME_ACTION_SEARCH);
        // "JIGAR" also matches "JIGARWAALA", so matching is by substring. titles and videoIds stay
        // parallel arrays after filtering.
        assertArrayEquals(new String[]{"JIGAR", "JIGARWAALA"}, first.adapter.titles);
        // each title keeps its own id: other categories list these films with the same ids
        assertArrayEquals(new String[]{"0X-kt8aJabo", "WQZ_5VfV0Iw"}, first.adapter.videoIds);

        // another editor action is not a search
        search(first, "zzz", EditorInfo.IME_ACTION_DONE);
        // The count is still 2 from the "JIGAR" search, because IME_ACTION_DONE left the list as
        // it was.
        assertEquals(2, first.recyclerView.getAdapter().getItemCount());
        search(first, "zzz", EditorInfo.IME_ACTION_SEARCH);
        // A query with no match leaves an empty adapter.
        assertEquals(0, first.recyclerView.getAdapter().getItemCount());
        // the last title of category 3 is listed too
        search(first, "shiva", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, first.recyclerView.getAdapter().getItemCount());
    }

    // A card tap opens the id in the app, else in the browser; a filtered card plays its own id.
    @Test
    public void cardTapPlaysItsIdInTheAppOrTheBrowser() {
        Mahodaraya_FirstMM first = category("3");
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for a started
        // intent that no registered activity resolves, so each tap needs a matching handler
        // registered first.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(first.getPackageManager());
        Uri web = Uri.parse("http://www.youtube.com/watch?v=0X-kt8aJabo");
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), handler("browser"));
        // Only the web address resolves at this point, so the tap starts the browser intent.
        assertEquals(web, tapCard(first, 0));

        Uri app = Uri.parse("vnd.youtube:0X-kt8aJabo");
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, app), handler("player"));
        // Once the vnd.youtube: address also resolves, the same tap starts it instead.
        assertEquals(app, tapCard(first, 0));

        // The package manager matches the whole data address, so the filtered card's own id needs
        // its own registration.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:WQZ_5VfV0Iw")), handler("player"));
        search(first, "jigarwaala", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Uri.parse("vnd.youtube:WQZ_5VfV0Iw"), tapCard(first, 0));
    }

    // Banners: Facebook fails, then AdMob fails, and a StartApp banner ends the chain in R.id.adView.
    @Test
    public void bannerChainEndsInStartAppBanner() {
        Mahodaraya_MainMM main = Robolectric.buildActivity(Mahodaraya_MainMM.class).setup().get();
        Mahodaraya_FirstMM first = category("1");
        // The Facebook stubs report their failures through posts on the main looper. Idling runs
        // those posts and the fallbacks they trigger before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        RelativeLayout mainAds = main.findViewById(R.id.adView);
        // MainMM stores its ad container in a static field, and it must be the very RelativeLayout
        // with id adView.
        assertSame(mainAds, Mahodaraya_MainMM.bottomAdContainer);
        // The AdMob view must sit at child index 1, and the StartApp Banner must be the last
        // child.
        assertSame(main.admobAdView, mainAds.getChildAt(1));
        assertTrue(mainAds.getChildAt(mainAds.getChildCount() - 1) instanceof Banner);
        RelativeLayout firstAds = first.findViewById(R.id.adView);
        assertSame(first.admobAdView, firstAds.getChildAt(1));
        assertTrue(firstAds.getChildAt(firstAds.getChildCount() - 1) instanceof Banner);
    }

    /**
     * The intent extra key is spelled "catagoryType", as the screens read it. setup() runs the
     * activity through create, start, resume and visible.
     */
    static Mahodaraya_FirstMM category(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mahodaraya_FirstMM.class)
                .putExtra("catagoryType", type);
        return Robolectric.buildActivity(Mahodaraya_FirstMM.class, intent).setup().get();
    }

    /**
     * onEditorAction delivers the given action id to the field's editor listener, as the
     * keyboard's action key would.
     */
    static void search(Mahodaraya_FirstMM first, String query, int action) {
        EditText search = first.findViewById(R.id.search);
        search.setText(query);
        search.onEditorAction(action);
    }

    /**
     * Robolectric does not lay out views by itself. Without this measure and layout,
     * findViewHolderForAdapterPosition returns null, and it still does for positions that do not
     * fit in 1920 px.
     */
    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String cardTitle(Mahodaraya_FirstMM first, int position) {
        return ((TextView) holder(first.recyclerView, position).itemView.findViewById(R.id.title)).getText().toString();
    }

    /**
     * getNextStartedActivity takes the oldest intent off the queue of started intents, so each
     * call reads one tap's intent.
     */
    static Uri tapCard(Mahodaraya_FirstMM activity, int position) {
        holder(activity.recyclerView, position).itemView.findViewById(R.id.thumbnail).performClick();
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    /**
     * Builds a made-up resolver entry; only activityInfo with its package and class names is
     * filled in.
     */
    static ResolveInfo handler(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "handler." + name;
        info.activityInfo.name = "handler." + name + ".View";
        return info;
    }
}
