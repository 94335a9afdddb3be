/*
 * Builds a home screen of horizontal movie rows from one JSON document fetched in the background.
 * onCreateView looks up the views, creates fresh empty lists, configures each row and starts
 * HomeLoadTask only when the network check passes. The task's onPostExecute parses the root object
 * into those lists, the static genre link fields and the static header strings, then passes the
 * fragment to bindAllLists. bindAllLists turns each non-empty list into an adapter and shows its
 * card, and hides the card when the list is empty. Button listeners are separate classes that
 * receive this fragment and work through its public fields.
 */
package app.home2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeNix.movieMEGAneed.R;
import com.galbeNix.movieMEGAneed.Lambodaraya_NiMLL.Lambodaraya_SomeworkLL.Lambodaraya_MainActLL;

import app.media.core.ads.data.ApiConstants;
import app.media.core.ads.data.CardAdapter;
import app.media.core.ads.data.Category;
import app.media.core.ads.data.CategoryAdapter;
import app.media.core.ads.data.DataLoader;
import app.media.core.ads.data.ItemOffsetDecoration;
import app.media.core.ads.data.Movie;
import app.util.HttpUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds every view, list and adapter as a public field, so the static binder and the listener
 * classes can reach them through a fragment reference.
 */
public class HomeFragment extends androidx.fragment.app.Fragment {


    /**
     * Label inside the front message panel; bindAllLists writes headerText into it whenever that
     * string is not empty.
     */
    public TextView messageLabel;
    public Button btnMessageUpdate, btnExit;
    /**
     * updateLayout is shown or hidden by the slider entries during parsing; noDataLayout takes the
     * scroll view's place when the download returns null or an empty string.
     */
    public RelativeLayout updateLayout, noDataLayout;
    public RelativeLayout frontMessage;
    /**
     * Static, so one value is shared by every instance and outlives this fragment. The parser
     * overwrites it once per header entry, leaving the last entry's text, and an empty header
     * array keeps whatever an earlier load stored.
     */
    public static String headerText = "";
    /**
     * Set from the same header entry as headerText; bindAllLists only tests whether it is empty.
     */
    public static String headerExtra = "";
    /**
     * Made visible by HomeLoadTask while the request runs, with the scroll view hidden, and hidden
     * again as soon as a result arrives.
     */
    public ProgressBar loadingBar;
    public ScrollView scrollView;
    public ImageView updatePic;
    /**
     * One horizontal row per section. All rows get the same setup in onCreateView and receive
     * their adapters in bindAllLists.
     */
    public RecyclerView rvLatest, rvAction, rvRandom, rvAnimation, rvAdventure, rvScifi, rvFeatured, rvThriller,
            rvHorthri, rvDrarom, rvRomance, rvComcrime, rvCrime, rvCategory, rvRecent;

    /**
     * Created only in bindAllLists and only for non-empty lists, so an adapter field stays null
     * while its list is empty.
     */
    public CardAdapter featuredAdapter, latestAdapter, actionAdapter, randomAdapter, thrillerAdapter, horrorAdapter,
            adventureAdapter, scifiAdapter, animationAdapter, crimeAdapter, dramaAdapter, romanceAdapter,
            comcrimeAdapter, recentAdapter;
    /**
     * Unlike the movie adapters, this one is created on every bind, even for an empty category
     * list.
     */
    public CategoryAdapter categoryAdapter;

    /**
     * Backing lists for the rows, recreated empty in each onCreateView so a new view never shows
     * items from an earlier load. HomeLoadTask appends to them and bindAllLists reads them;
     * recentList is replaced rather than appended to.
     */
    public ArrayList<Movie> latestList, actionList, featuredList, randomList, horrorList, thrillerList,
            adventureList, scifiList, animationList, crimeList, dramaList, romanceList, comcrimeList, recentList;
    /**
     * Filled from the category section in server order.
     */
    public ArrayList<Category> categoryList;
    /**
     * Containers that wrap each row with its heading; bindAllLists hides a card whose list is
     * empty, so no blank row remains on screen.
     */
    public CardView cardNewUpdate, cardAction, cardRandom, cardAnimation, cardAdventure, cardScifi,
            cardPopular, cardHorthri, cardThriller, cardDrarom, cardRomance, cardComcrime, cardCrime, cardRecent;
    /**
     * Section buttons, each given its own listener instance at the end of onCreateView.
     */
    public Button btnUpdate, btnPopular, btnAction, btnAdventure, btnAnimation, btnScifi,
            btnHorthri, btnThriller, btnDrarom, btnRomance, btnComcrime, btnCrime;
    /**
     * Local data source built with the host activity; here only getRecentMovies is used, to fill
     * the recent row after the server sections are parsed.
     */
    public DataLoader dataLoader;

    /**
     * Static per-genre links. Each is overwritten for every item of its genre array, so after
     * parsing it holds the link of the array's last item: with three action items, actionLink ends
     * as the third item's link. An empty array leaves the previous value, which is null before any
     * load.
     */
    public static String actionLink, horrorLink, adventureLink, animationLink, scifiLink, thrillerLink, dramaLink, romanceLink, comcrimeLink, crimeLink;


    /**
     * Runs its steps in a fixed order: inflate and look up views, create lists, configure rows,
     * start the download, attach listeners. The lists must exist before the task starts because
     * onPostExecute appends to them. getActivity() is used directly throughout, so the fragment
     * must be attached when this runs.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = layoutInflater.inflate(R.layout.lambodaraya_frag_home, viewGroup, false);

        // Created before the download starts because onPostExecute reads recent movies from it.
        dataLoader = new DataLoader(getActivity());

        // The scroll view, progress bar and front message are toggled by HomeLoadTask and
        // bindAllLists, so they are looked up first.
        scrollView = v.findViewById(R.id.scrollView);
        frontMessage = v.findViewById(R.id.msgfront);
        loadingBar = v.findViewById(R.id.progressBar);

        rvLatest = v.findViewById(R.id.rv_latest);
        rvAction = v.findViewById(R.id.rv_action);
        rvRandom = v.findViewById(R.id.rv_random);
        rvAnimation = v.findViewById(R.id.rv_animation);

        // updateLayout holds the slider picture; noDataLayout is the fallback panel for an empty
        // response.
        updateLayout = v.findViewById(R.id.l_update);
        noDataLayout = v.findViewById(R.id.nodata);

        // Cards are looked up so bindAllLists can hide any section whose list comes back empty.
        cardRecent = v.findViewById(R.id.card_recent);
        cardNewUpdate = v.findViewById(R.id.card_newupdate);
        cardAction = v.findViewById(R.id.card_action);
        cardPopular = v.findViewById(R.id.card_popular);
        cardAdventure = v.findViewById(R.id.card_adventure);
        cardAnimation = v.findViewById(R.id.card_animation);
        cardScifi = v.findViewById(R.id.card_scifi);
        cardHorthri = v.findViewById(R.id.card_horthri);
        cardThriller = v.findViewById(R.id.card_thri);
        cardDrarom = v.findViewById(R.id.card_drarom);
        cardRomance = v.findViewById(R.id.card_rom);
        cardCrime = v.findViewById(R.id.card_crime);
        cardComcrime = v.findViewById(R.id.card_comcrime);
        cardRandom = v.findViewById(R.id.card_random);

        rvAdventure = v.findViewById(R.id.rv_adventure);
        rvScifi = v.findViewById(R.id.rv_scifi);
        rvHorthri = v.findViewById(R.id.rv_horthri);
        rvThriller = v.findViewById(R.id.rv_thri);
        rvDrarom = v.findViewById(R.id.rv_drarom);
        rvRomance = v.findViewById(R.id.rv_rom);
        rvComcrime = v.findViewById(R.id.rv_comcrime);
        rvCrime = v.findViewById(R.id.rv_crime);
        rvCategory = v.findViewById(R.id.rv_category);
        rvRecent = v.findViewById(R.id.rv_recent);
        rvFeatured = v.findViewById(R.id.rv_featured);


        // The slider image view is loaded by Picasso during parsing and also carries a click
        // listener.
        updatePic = v.findViewById(R.id.pic_update);
        messageLabel = v.findViewById(R.id.psn);
        btnExit = v.findViewById(R.id.tomkeluar);
        btnMessageUpdate = v.findViewById(R.id.tomupdate);
        btnUpdate = v.findViewById(R.id.btn_update);
        btnPopular = v.findViewById(R.id.btn_popular);
        btnAction = v.findViewById(R.id.btn_action);
        btnAdventure = v.findViewById(R.id.btn_adventure);
        btnAnimation = v.findViewById(R.id.btn_animation);
        btnScifi = v.findViewById(R.id.btn_scifi);
        btnHorthri = v.findViewById(R.id.btn_horthri);
        btnThriller = v.findViewById(R.id.btn_thri);
        btnDrarom = v.findViewById(R.id.btn_drarom);
        btnRomance = v.findViewById(R.id.btn_rom);
        btnComcrime = v.findViewById(R.id.btn_comcrime);
        btnCrime = v.findViewById(R.id.btn_crime);

        // Fresh lists for each created view; onPostExecute appends to these exact objects, and
        // bindAllLists calls isEmpty on each, so none may be null.
        recentList = new ArrayList<>();
        latestList = new ArrayList<>();
        actionList = new ArrayList<>();
        animationList = new ArrayList<>();
        adventureList = new ArrayList<>();
        scifiList = new ArrayList<>();
        featuredList = new ArrayList<>();
        thrillerList = new ArrayList<>();
        randomList = new ArrayList<>();
        romanceList = new ArrayList<>();
        dramaList = new ArrayList<>();
        crimeList = new ArrayList<>();
        comcrimeList = new ArrayList<>();
        categoryList = new ArrayList<>();
        horrorList = new ArrayList<>();


        // Asks the host activity to rebuild its options menu for the screen now showing.
        getActivity().supportInvalidateOptionsMenu();

        // The row's size may change with its content, and nested scrolling is off so vertical
        // drags go to the enclosing ScrollView while the row scrolls sideways.
        rvLatest.setHasFixedSize(false);
        rvLatest.setNestedScrollingEnabled(false);
        rvLatest.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        // One decoration instance, built from the item_offset dimension, is shared by every row,
        // so all rows get the same item spacing.
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(getActivity(), R.dimen.item_offset);
        rvLatest.addItemDecoration(itemOffsetDecoration);

        rvFeatured.setHasFixedSize(false);
        rvFeatured.setNestedScrollingEnabled(false);
        rvFeatured.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvFeatured.addItemDecoration(itemOffsetDecoration);

        rvAction.setHasFixedSize(false);
        rvAction.setNestedScrollingEnabled(false);
        rvAction.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvAction.addItemDecoration(itemOffsetDecoration);

        rvRandom.setHasFixedSize(false);
        rvRandom.setNestedScrollingEnabled(false);
        rvRandom.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvRandom.addItemDecoration(itemOffsetDecoration);

        rvAdventure.setHasFixedSize(false);
        rvAdventure.setNestedScrollingEnabled(false);
        rvAdventure.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvAdventure.addItemDecoration(itemOffsetDecoration);

        rvAnimation.setHasFixedSize(false);
        rvAnimation.setNestedScrollingEnabled(false);
        rvAnimation.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvAnimation.addItemDecoration(itemOffsetDecoration);

        rvScifi.setHasFixedSize(false);
        rvScifi.setNestedScrollingEnabled(false);
        rvScifi.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvScifi.addItemDecoration(itemOffsetDecoration);

        rvHorthri.setHasFixedSize(false);
        rvHorthri.setNestedScrollingEnabled(false);
        rvHorthri.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvHorthri.addItemDecoration(itemOffsetDecoration);

        rvThriller.setHasFixedSize(false);
        rvThriller.setNestedScrollingEnabled(false);
        rvThriller.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvThriller.addItemDecoration(itemOffsetDecoration);

        rvDrarom.setHasFixedSize(false);
        rvDrarom.setNestedScrollingEnabled(false);
        rvDrarom.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvDrarom.addItemDecoration(itemOffsetDecoration);

        rvRomance.setHasFixedSize(false);
        rvRomance.setNestedScrollingEnabled(false);
        rvRomance.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvRomance.addItemDecoration(itemOffsetDecoration);

        rvComcrime.setHasFixedSize(false);
        rvComcrime.setNestedScrollingEnabled(false);
        rvComcrime.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvComcrime.addItemDecoration(itemOffsetDecoration);

        rvCrime.setHasFixedSize(false);
        rvCrime.setNestedScrollingEnabled(false);
        rvCrime.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvCrime.addItemDecoration(itemOffsetDecoration);

        // The category row uses the same horizontal layout and spacing as the movie rows.
        rvCategory.setHasFixedSize(false);
        rvCategory.setNestedScrollingEnabled(false);
        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvCategory.addItemDecoration(itemOffsetDecoration);

        // The recent row is configured like the others even though its data comes from the local
        // DataLoader.
        rvRecent.setHasFixedSize(false);
        rvRecent.setNestedScrollingEnabled(false);
        rvRecent.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvRecent.addItemDecoration(itemOffsetDecoration);


        // Without a network no task starts: only the toast appears, no adapter is set and every
        // view keeps the visibility given by the layout.
        if (HttpUtil.isNetworkAvailable(getActivity())) {
            // doInBackground reads only the first argument, so a single URL is passed.
            new HomeLoadTask().execute(ApiConstants.HOME_URL);
        } else {
            showToast(getString(R.string.conne_msg1));
        }

        // Each listener receives this fragment and reaches the public fields and static links
        // above through it.
        updatePic.setOnClickListener(new RateAppListener(HomeFragment.this));
        btnExit.setOnClickListener(new ToggleVisibilityListener(HomeFragment.this));
        btnMessageUpdate.setOnClickListener(new OpenStoreAndToggleListener(HomeFragment.this));
        btnUpdate.setOnClickListener(new OpenMoreListener(HomeFragment.this));
        btnPopular.setOnClickListener(new OpenFeaturedListener(HomeFragment.this));
        btnAction.setOnClickListener(new ChoseActionGenreListener(HomeFragment.this));
        btnAdventure.setOnClickListener(new AdventureTimeGenreListener(HomeFragment.this));
        btnAnimation.setOnClickListener(new EnjoyAnimationGenreListener(HomeFragment.this));
        btnScifi.setOnClickListener(new ScienceFictionGenreListener(HomeFragment.this));
        btnHorthri.setOnClickListener(new DontWatchAloneGenreListener(HomeFragment.this));
        btnThriller.setOnClickListener(new ThrillerGenreListener(HomeFragment.this));
        btnDrarom.setOnClickListener(new MoreDramaGenreListener(HomeFragment.this));
        btnRomance.setOnClickListener(new RomanceStoryGenreListener(HomeFragment.this));
        btnComcrime.setOnClickListener(new JustFunGenreListener(HomeFragment.this));
        btnCrime.setOnClickListener(new MoreCrimeGenreListener(HomeFragment.this));

        // The view is returned before the download finishes; the rows fill in later from
        // onPostExecute.
        return v;
    }



    /**
     * Long toast on the host activity, used for the no-network and no-data messages.
     */
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Downloads the home JSON on a background thread, then parses and binds it on the main thread.
     * As an inner class it holds the fragment, so it reads and writes the fragment's lists and
     * views directly.
     */
    private class HomeLoadTask extends AsyncTask<String , Void , String> {
        @Override
        protected String doInBackground(String... urls) {
            // Runs off the main thread; whatever getJsonFromUrl returns, including null, is handed
            // unchanged to onPostExecute.
            return HttpUtil.getJsonFromUrl(urls[0]);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before the download starts, hiding the content behind the
            // progress bar.
            scrollView.setVisibility(View.GONE);

            loadingBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);

            // The indicator is cleared before the isAdded check, so it is hidden even when the
            // fragment has left its activity.
            loadingBar.setVisibility(View.GONE);

            scrollView.setVisibility(View.VISIBLE);

            // A fragment that has left its activity has no context for the steps below.
            if (!isAdded()) {
                return;
            }

            // A null or zero-length response takes the no-data branch; any other string is parsed,
            // so malformed JSON lands in the catch below instead.
            if ((json != null) && (json.length() != 0)) {
                scrollView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);

                // A JSONException from any section stops parsing there. Lists filled before it
                // keep their items, later lists stay empty and the recent list is not loaded, yet
                // bindAllLists still runs.
                try {

                    // Every section is read from the single object under ROOT_KEY; getJSONObject
                    // and getJSONArray throw when a key is absent, so one missing section ends
                    // parsing.
                    JSONObject sections = new JSONObject(json).getJSONObject(ApiConstants.ROOT_KEY);

                    // The slider section is parsed first, so an error there leaves every movie
                    // list empty.
                    JSONArray slider = sections.getJSONArray(ApiConstants.SLIDER_KEY);

                    // Each entry sets the update panel's visibility, so the last entry decides it:
                    // with two entries, the first titled and the second empty, the panel ends
                    // hidden even though the first one's image was already requested.
                    for (int i = 0; i < slider.length(); i++) {
                        JSONObject obj = slider.getJSONObject(i);

                        String notify = obj.getString(ApiConstants.SLIDER_TITLE_KEY);

                        // Only the title is tested; an entry with an empty title skips both the
                        // rateAppId write and the image load.
                        if (notify.isEmpty()) {
                            updateLayout.setVisibility(View.GONE);
                        } else {
                            updateLayout.setVisibility(View.VISIBLE);

                            // The activity's static rateAppId receives the same title string that
                            // was tested above.
                            Lambodaraya_MainActLL.rateAppId = obj.getString(ApiConstants.SLIDER_TITLE_KEY);
                            // The entry's image path is appended to IMAGE_BASE_URL; Picasso loads
                            // it asynchronously into the slider view.
                            Picasso.with(getActivity()).load(ApiConstants.IMAGE_BASE_URL + obj.getString(ApiConstants.SLIDER_IMAGE_KEY)).into(updatePic);

                        }
                    }

                    // Category ids are read with getInt, which accepts a number or a numeric
                    // string and throws on anything else, aborting the rest of the parse.
                    JSONArray category = sections.getJSONArray(ApiConstants.CATEGORY_KEY);

                    for (int i = 0; i < category.length(); i++) {
                        JSONObject obj = category.getJSONObject(i);

                        Category catItem = new Category();
                        catItem.setId(obj.getInt(ApiConstants.CATEGORY_ID_KEY));
                        catItem.setName(obj.getString(ApiConstants.CATEGORY_NAME_KEY));
                        catItem.setImage(obj.getString(ApiConstants.CATEGORY_IMAGE_KEY));

                        categoryList.add(catItem);
                    }


                    // Movie sections share one mapping: id under the literal key id, then title,
                    // image, description, genre, rating and year. A missing key in any item throws
                    // and stops all later sections.
                    JSONArray latest = sections.getJSONArray(ApiConstants.LATEST_KEY);

                    for (int i = 0; i < latest.length(); i++) {
                        JSONObject obj = latest.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));

                        latestList.add(singleItem);
                    }

                    // The random section stores no link, unlike the genre sections below.
                    JSONArray random = sections.getJSONArray(ApiConstants.RANDOM_KEY);

                    for (int i = 0; i < random.length(); i++) {
                        JSONObject obj = random.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));

                        randomList.add(singleItem);
                    }

                    // Featured items fill the row shown in the card named popular; like latest and
                    // random they store no link.
                    JSONArray featured = sections.getJSONArray(ApiConstants.FEATURED_KEY);

                    for (int i = 0; i < featured.length(); i++) {
                        JSONObject obj = featured.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));

                        featuredList.add(singleItem);
                    }

                    // Genre sections also copy each item's link into a static field, so only the
                    // last item's link survives.
                    JSONArray action = sections.getJSONArray(ApiConstants.ACTION_KEY);

                    for (int i = 0; i < action.length(); i++) {
                        JSONObject obj = action.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        actionLink = obj.getString(ApiConstants.LINK_KEY);

                        actionList.add(singleItem);
                    }

                    // Same mapping as action, with adventureLink overwritten per item.
                    JSONArray adventure = sections.getJSONArray(ApiConstants.ADVENTURE_KEY);

                    for (int i = 0; i < adventure.length(); i++) {
                        JSONObject obj = adventure.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        adventureLink = obj.getString(ApiConstants.LINK_KEY);

                        adventureList.add(singleItem);
                    }

                    JSONArray animation = sections.getJSONArray(ApiConstants.ANIMATION_KEY);

                    for (int i = 0; i < animation.length(); i++) {
                        JSONObject obj = animation.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        animationLink = obj.getString(ApiConstants.LINK_KEY);

                        animationList.add(singleItem);
                    }

                    // Same mapping, writing scifiLink.
                    JSONArray scifi = sections.getJSONArray(ApiConstants.SCIFI_KEY);

                    for (int i = 0; i < scifi.length(); i++) {
                        JSONObject obj = scifi.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        scifiLink = obj.getString(ApiConstants.LINK_KEY);

                        scifiList.add(singleItem);
                    }

                    // Horror items fill the row named horthri in the layout.
                    JSONArray horror = sections.getJSONArray(ApiConstants.HORROR_KEY);

                    for (int i = 0; i < horror.length(); i++) {
                        JSONObject obj = horror.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        horrorLink = obj.getString(ApiConstants.LINK_KEY);

                        horrorList.add(singleItem);
                    }

                    JSONArray thriller = sections.getJSONArray(ApiConstants.THRILLER_KEY);

                    for (int i = 0; i < thriller.length(); i++) {
                        JSONObject obj = thriller.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        thrillerLink = obj.getString(ApiConstants.LINK_KEY);

                        thrillerList.add(singleItem);
                    }


                    // Drama items fill the row named drarom.
                    JSONArray drama = sections.getJSONArray(ApiConstants.DRAMA_KEY);

                    for (int i = 0; i < drama.length(); i++) {
                        JSONObject obj = drama.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        dramaLink = obj.getString(ApiConstants.LINK_KEY);

                        dramaList.add(singleItem);
                    }


                    JSONArray romance = sections.getJSONArray(ApiConstants.ROMANCE_KEY);

                    for (int i = 0; i < romance.length(); i++) {
                        JSONObject obj = romance.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        romanceLink = obj.getString(ApiConstants.LINK_KEY);

                        romanceList.add(singleItem);
                    }


                    // The comcrime section feeds its own row and static link, separate from the
                    // crime section below.
                    JSONArray comcrime = sections.getJSONArray(ApiConstants.COMCRIME_KEY);

                    for (int i = 0; i < comcrime.length(); i++) {
                        JSONObject obj = comcrime.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        comcrimeLink = obj.getString(ApiConstants.LINK_KEY);

                        comcrimeList.add(singleItem);
                    }


                    // Crime is the last movie section parsed, so an error in any earlier section
                    // leaves it empty.
                    JSONArray crime = sections.getJSONArray(ApiConstants.CRIME_KEY);

                    for (int i = 0; i < crime.length(); i++) {
                        JSONObject obj = crime.getJSONObject(i);

                        Movie singleItem = new Movie();
                        singleItem.setId(obj.getInt("id"));
                        singleItem.setTitle(obj.getString(ApiConstants.TITLE_KEY));
                        singleItem.setImage(obj.getString(ApiConstants.IMAGE_KEY));
                        singleItem.setDescription(obj.getString(ApiConstants.DESCRIPTION_KEY));
                        singleItem.setGenre(obj.getString(ApiConstants.GENRE_KEY));
                        singleItem.setRating(obj.getString(ApiConstants.RATING_KEY));
                        singleItem.setYear(obj.getString(ApiConstants.YEAR_KEY));
                        crimeLink = obj.getString(ApiConstants.LINK_KEY);

                        crimeList.add(singleItem);
                    }

                    // Header entries are parsed last among the server sections; the recent list is
                    // then read from the DataLoader, replacing the list created in onCreateView.
                    JSONArray header = sections.getJSONArray(ApiConstants.HEADER_KEY);

                    for (int i = 0; i < header.length(); i++) {
                        JSONObject obj = header.getJSONObject(i);

                        // Both header strings are static and overwritten per entry, so only the
                        // last entry's values reach bindAllLists.
                        headerText = obj.getString(ApiConstants.HEADER_TEXT_KEY);
                        headerExtra = obj.getString(ApiConstants.HEADER_EXTRA_KEY);

                    }


                    //recent
                    recentList = dataLoader.getRecentMovies();

                } catch (JSONException e) {
                    // Only the stack trace is printed; no message is shown, and the partly filled
                    // lists are still bound below.
                    e.printStackTrace();
                }

                // Binding sits after the try block, so it runs whether parsing finished or stopped
                // early.
                bindAllLists(HomeFragment.this);

            } else {
                // Empty response: the message is shown and the scroll view is swapped for the
                // no-data panel, leaving the lists unbound.
                showToast(getString(R.string.nodata));
                scrollView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static binder that takes the fragment explicitly; every list must be non-null and the
     * fragment attached, since getActivity() supplies each adapter's context. Each section follows
     * one pattern: an empty list hides its card, otherwise a new adapter is set on the row and the
     * card is shown.
     */
    public static void bindAllLists(HomeFragment fragment) {

        // If the latest array held zero items, cardNewUpdate goes GONE and latestAdapter stays
        // unset.
        if (fragment.latestList.isEmpty()) {
            fragment.cardNewUpdate.setVisibility(View.GONE);
        } else {
            fragment.latestAdapter = new CardAdapter(fragment.getActivity(), fragment.latestList);
            fragment.rvLatest.setAdapter(fragment.latestAdapter);
            fragment.cardNewUpdate.setVisibility(View.VISIBLE);
        }

        if (fragment.actionList.isEmpty()) {
            fragment.cardAction.setVisibility(View.GONE);
        } else {
            fragment.actionAdapter = new CardAdapter(fragment.getActivity(), fragment.actionList);
            fragment.rvAction.setAdapter(fragment.actionAdapter);
            fragment.cardAction.setVisibility(View.VISIBLE);
        }

        if (fragment.adventureList.isEmpty()) {
            fragment.cardAdventure.setVisibility(View.GONE);
        } else {
            fragment.adventureAdapter = new CardAdapter(fragment.getActivity(), fragment.adventureList);
            fragment.rvAdventure.setAdapter(fragment.adventureAdapter);
            fragment.cardAdventure.setVisibility(View.VISIBLE);
        }

        if (fragment.animationList.isEmpty()) {
            fragment.cardAnimation.setVisibility(View.GONE);
        } else {
            fragment.animationAdapter = new CardAdapter(fragment.getActivity(), fragment.animationList);
            fragment.rvAnimation.setAdapter(fragment.animationAdapter);
            fragment.cardAnimation.setVisibility(View.VISIBLE);
        }

        if (fragment.scifiList.isEmpty()) {
            fragment.cardScifi.setVisibility(View.GONE);
        } else {
            fragment.scifiAdapter = new CardAdapter(fragment.getActivity(), fragment.scifiList);
            fragment.rvScifi.setAdapter(fragment.scifiAdapter);
            fragment.cardScifi.setVisibility(View.VISIBLE);
        }

        if (fragment.randomList.isEmpty()) {
            fragment.cardRandom.setVisibility(View.GONE);
        } else {
            fragment.randomAdapter = new CardAdapter(fragment.getActivity(), fragment.randomList);
            fragment.rvRandom.setAdapter(fragment.randomAdapter);
            fragment.cardRandom.setVisibility(View.VISIBLE);
        }

        // The featured list appears in the card named popular.
        if (fragment.featuredList.isEmpty()) {
            fragment.cardPopular.setVisibility(View.GONE);
        } else {
            fragment.featuredAdapter = new CardAdapter(fragment.getActivity(), fragment.featuredList);
            fragment.rvFeatured.setAdapter(fragment.featuredAdapter);
            fragment.cardPopular.setVisibility(View.VISIBLE);
        }

        // The horror list appears in the horthri row and card.
        if (fragment.horrorList.isEmpty()) {
            fragment.cardHorthri.setVisibility(View.GONE);
        } else {
            fragment.horrorAdapter = new CardAdapter(fragment.getActivity(), fragment.horrorList);
            fragment.rvHorthri.setAdapter(fragment.horrorAdapter);
            fragment.cardHorthri.setVisibility(View.VISIBLE);
        }

        if (fragment.thrillerList.isEmpty()) {
            fragment.cardThriller.setVisibility(View.GONE);
        } else {
            fragment.thrillerAdapter = new CardAdapter(fragment.getActivity(), fragment.thrillerList);
            fragment.rvThriller.setAdapter(fragment.thrillerAdapter);
            fragment.cardThriller.setVisibility(View.VISIBLE);
        }


        // The drama list appears in the drarom row and card.
        if (fragment.dramaList.isEmpty()) {
            fragment.cardDrarom.setVisibility(View.GONE);
        } else {
            fragment.dramaAdapter = new CardAdapter(fragment.getActivity(), fragment.dramaList);
            fragment.rvDrarom.setAdapter(fragment.dramaAdapter);
            fragment.cardDrarom.setVisibility(View.VISIBLE);
        }


        if (fragment.romanceList.isEmpty()) {
            fragment.cardRomance.setVisibility(View.GONE);
        } else {
            fragment.romanceAdapter = new CardAdapter(fragment.getActivity(), fragment.romanceList);
            fragment.rvRomance.setAdapter(fragment.romanceAdapter);
            fragment.cardRomance.setVisibility(View.VISIBLE);
        }


        if (fragment.comcrimeList.isEmpty()) {
            fragment.cardComcrime.setVisibility(View.GONE);
        } else {
            fragment.comcrimeAdapter = new CardAdapter(fragment.getActivity(), fragment.comcrimeList);
            fragment.rvComcrime.setAdapter(fragment.comcrimeAdapter);
            fragment.cardComcrime.setVisibility(View.VISIBLE);
        }


        if (fragment.crimeList.isEmpty()) {
            fragment.cardCrime.setVisibility(View.GONE);
        } else {
            fragment.crimeAdapter = new CardAdapter(fragment.getActivity(), fragment.crimeList);
            fragment.rvCrime.setAdapter(fragment.crimeAdapter);
            fragment.cardCrime.setVisibility(View.VISIBLE);
        }


        // Categories have no card toggle: the adapter is set even when the list is empty, leaving
        // an empty row.
        fragment.categoryAdapter = new CategoryAdapter(fragment.getActivity(), fragment.categoryList);
        fragment.rvCategory.setAdapter(fragment.categoryAdapter);


        // recentList comes from the DataLoader rather than the server; it is still the empty list
        // from onCreateView when parsing stopped before it was read.
        if (fragment.recentList.isEmpty()) {
            fragment.cardRecent.setVisibility(View.GONE);
        } else {
            fragment.recentAdapter = new CardAdapter(fragment.getActivity(), fragment.recentList);
            fragment.rvRecent.setAdapter(fragment.recentAdapter);
            fragment.cardRecent.setVisibility(View.VISIBLE);
        }


        // the front message and its update button stay hidden in every case
        if (headerText.isEmpty()) {
            fragment.frontMessage.setVisibility(View.GONE);
        } else {
            fragment.frontMessage.setVisibility(View.GONE);
            // The label receives headerText, the static value left by the last header entry.
            fragment.messageLabel.setText(headerText);
            // Only whether headerExtra is empty is checked; its text is never displayed here.
            if (headerExtra.isEmpty()) {
                fragment.btnMessageUpdate.setVisibility(View.GONE);
            } else {
                fragment.btnMessageUpdate.setVisibility(View.GONE);
            }
        }

    }

}
