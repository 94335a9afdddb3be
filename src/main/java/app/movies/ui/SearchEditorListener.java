/*
 * Runs the search on Mahodaraya_FirstMM when the keyboard's search action is pressed, and consumes
 * only that action.
 */
package app.movies.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM.Mahodaraya_FirstMM;

public class SearchEditorListener implements TextView.OnEditorActionListener{

    public final Mahodaraya_FirstMM activity;

    public SearchEditorListener(final Mahodaraya_FirstMM activity){
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                activity.searchVideos();
                return true;
        }
        // For any other action, such as done or next, returning false leaves the default handling
        // to the TextView.
        return false;
    }
}
