/*
 * Spaces a grid of spanCount columns, skipping positionOffset leading items, which get zero
 * offsets. With includeEdge, the spacing also lines the outer left and right edges and every
 * item's bottom, and topSpacing goes above the first row. Otherwise the spacing only falls between
 * columns, and topSpacing goes above every later row.
 */
package ellario.wallpaper.moving.space;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager平均间隙
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private boolean includeEdge;
    private int spanCount;
    private int spacing;
    private int topSpacing;
    /**
     * Number of leading adapter positions kept outside the grid; columns are counted from the
     * first item after them.
     */
    private int positionOffset;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int topSpacing, int positionOffset) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.topSpacing = topSpacing;
        this.positionOffset = positionOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - positionOffset; // item position
        if (position >= 0) {
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spacing 12 and 3 columns, columns 0, 1 and 2 get left/right 12/4, 8/8 and
                // 4/12: 12 at both edges and 4+8 between neighbours.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = topSpacing;

                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = topSpacing; // item top
                }
            }
        } else {
            // Leading items, and views whose -1 adapter position stays negative after the offset,
            // get no space.
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
