/*
 * Turns a tap on a category row into an Intent that opens Mahodaraya_FirstMM with that category's
 * number as a one-based string.
 */
package app.movies.ui;

import android.content.Intent;
import android.view.View;

import com.galbeNix.movieMEGAneed.Mahodaraya_BHOJMM.Mahodaraya_FirstMM;


public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, Mahodaraya_FirstMM.class);
        // Positions start at zero, so the first row (position 0) sends "1" as the string extra
        // "catagoryType".
        intent.putExtra("catagoryType", "" + (position+1));
        adapter.context.startActivity(intent);
    }
}
