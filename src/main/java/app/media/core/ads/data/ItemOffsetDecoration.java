package app.media.core.ads.data;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same spacing on every side of every item, read from a dimension resource.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private final int offset;

    public ItemOffsetDecoration(Context context, int dimenRes) {
        // Converted once to whole pixels. Both neighbours add the offset, so the gap between two
        // items is twice it, e.g. 4px gives 8px.
        this.offset = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(offset, offset, offset, offset);
    }
}
