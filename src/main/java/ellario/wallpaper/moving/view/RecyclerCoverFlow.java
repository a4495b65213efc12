/*
 * Creates and owns a CoverFlowLayoutManger and exposes its alphaItem and listener through setters.
 * It adds a LinearSnapHelper, so a drag or fling settles with an item centred.
 */
package ellario.wallpaper.moving.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView laid out by CoverFlowLayoutManger that snaps an item to its centre. The first and
 * the last item get room on their outer side so that they too can reach the centre.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManger layoutManager;

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManager);
        new LinearSnapHelper().attachToRecyclerView(this);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                // Half the space left beside the item's declared layout width. A 200 px item in a
                // 1000 px list gets 400 px, which puts the first item's centre at 500. A negative
                // result from MATCH_PARENT is clamped to 0.
                int side = Math.max(0, (parent.getWidth() - view.getLayoutParams().width) / 2);
                // This is the adapter position, not the child index, so the check still finds the
                // first item after scrolling.
                int position = parent.getChildAdapterPosition(view);
                outRect.left = position == 0 ? side : 0;
                // A single item gets room on both sides; items in between get none.
                outRect.right = position == state.getItemCount() - 1 ? side : 0;
            }
        });
    }

    public void setAlphaItem(boolean alphaItem) {
        layoutManager.alphaItem = alphaItem;
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnItemSelectedListener listener) {
        layoutManager.listener = listener;
    }
}
