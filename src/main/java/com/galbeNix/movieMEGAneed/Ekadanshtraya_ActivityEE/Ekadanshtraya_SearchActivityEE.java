/*
 * Lets the user type a keyword and opens the result screen for it, while a one-column list below
 * is filled from the menu endpoint. onCreate builds the views, creates the empty sections list and
 * adapter, and requests the list data. It then attaches four handlers, each given this activity: a
 * text watcher, a clear-icon click, an editor action and a search-card click. performSearch passes
 * the keyword, the search endpoint and a title to Ekadanshtraya_SearchResultActivityEE as intent
 * extras. That screen's readArguments reads the same three keys.
 */
package com.galbeNix.movieMEGAneed.Ekadanshtraya_ActivityEE;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbeNix.movieMEGAneed.R;

import com.loopj.android.http.RequestParams;
import app.ui.callbacks.SearchButtonClickListener;
import app.ui.callbacks.SearchClearClickListener;
import app.ui.callbacks.SearchEditorActionListener;
import app.ui.callbacks.SearchResponseHandler;
import app.ui.callbacks.SearchTextWatcher;
import app.home.SearchResultAdapter;
import app.model.Section;
import app.ui.AppIdRequest;
import app.data.AppConfig;
import app.data.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class Ekadanshtraya_SearchActivityEE extends AppCompatActivity {

    public RecyclerView recyclerView;
    public List<Section> sections;
    public SearchResultAdapter adapter;
    public EditText searchInput;
    public ImageView closeIcon,searchIcon;
    public CardView searchCard;
    public UiHelper uiHelper;


    /**
     * Same menu endpoint as the category screen but answered by a SearchResponseHandler. Without a
     * network the request is skipped with no message.
     */
    public void loadData(){
        if (uiHelper.isNetworkAvailable()) {
            AppIdRequest.createRequest().post(AppConfig.menuUrl, new RequestParams(), new SearchResponseHandler(Ekadanshtraya_SearchActivityEE.this));
        }
    }

    /**
     * uiHelper must be created first for dpToPx. The list is a single-column grid with 10dp
     * spacing, and false is passed as the decoration's last argument where the three-column
     * screens pass true.
     */
    public void initViews(){
        recyclerView= findViewById(R.id.search_reycler);
        searchInput= findViewById(R.id.search_txt_search);
        closeIcon= findViewById(R.id.search_img_close);
        searchCard= findViewById(R.id.search_card_search);
        searchIcon= findViewById(R.id.search_card_img_search);

        searchIcon.setImageResource(R.drawable.ekadanshtraya_ic_gradient3);

         recyclerView.setLayoutManager(new GridLayoutManager(Ekadanshtraya_SearchActivityEE.this,1));
         recyclerView.addItemDecoration(new UiHelper.GridItemDecoration(1, uiHelper.dpToPx(10), false));
         recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Creates the list and adapter before loadData, so both exist by the time the request is sent;
     * recyclerView must already be set by initViews.
     */
    public void setupAdapter(){
        sections=new ArrayList<>();
        adapter=new SearchResultAdapter(Ekadanshtraya_SearchActivityEE.this,sections);
        recyclerView.setAdapter(adapter);

        loadData();
    }

    /**
     * Only an exactly empty box is rejected; a keyword made only of spaces passes through
     * unchanged. The keyboard is hidden through the InputMethodManager of uiHelper.activity before
     * the next screen starts.
     */
    public void performSearch(){
        if (searchInput.getText().toString().equals("")){
            Toast.makeText(Ekadanshtraya_SearchActivityEE.this, "Please enter search keyword", Toast.LENGTH_SHORT).show();
        }else{

            ((InputMethodManager) uiHelper.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);

            Intent intent=new Intent(Ekadanshtraya_SearchActivityEE.this, Ekadanshtraya_SearchResultActivityEE.class);
            Bundle bundle=new Bundle();
            // The keys search_text, service and title must match those read by readArguments in
            // the result screen, which shows the title upper-cased.
            bundle.putString("search_text",searchInput.getText().toString());
            bundle.putString("service",AppConfig.searchUrl);
            bundle.putString("title","Search Result");

            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

    //==============//
///////Life Cycle////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // uiHelper is built before initViews because of dpToPx, and setupAdapter runs after
        // initViews because it needs recyclerView. The listeners are attached only once the views
        // exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekadanshtraya_activity_search);

        setSupportActionBar((Toolbar)findViewById(R.id.row_toolbar));

        uiHelper=new UiHelper(Ekadanshtraya_SearchActivityEE.this);
        uiHelper.applyTransparentStatusBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle("SEARCH");

        initViews();
        setupAdapter();

        searchInput.addTextChangedListener(new SearchTextWatcher(Ekadanshtraya_SearchActivityEE.this));

        closeIcon.setOnClickListener(new SearchClearClickListener(Ekadanshtraya_SearchActivityEE.this));


        searchInput.setOnEditorActionListener(new SearchEditorActionListener(Ekadanshtraya_SearchActivityEE.this));

        searchCard.setOnClickListener(new SearchButtonClickListener(Ekadanshtraya_SearchActivityEE.this));
    }

    /**
     * No banner exists on this screen, so only selectFirstTab runs before super.
     */
    @Override
    public void onDestroy() {
        uiHelper.selectFirstTab();
        super.onDestroy();
    }

    /**
     * Only the home arrow is handled here, and it finishes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id==android.R.id.home){
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
