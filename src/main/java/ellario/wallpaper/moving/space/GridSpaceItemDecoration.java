/*
 * Spaces a grid with a fixed span count. Each item's left and right offsets are cut from one
 * spacing value by its column, so every item loses the same width and the outer edges get no
 * space. Every row after the first gets verticalSpacing above it.
 */
package ellario.wallpaper.moving.space;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private int verticalSpacing;


    /**
     * @param spanCount       产生间距列数
     * @param verticalSpacing 行间距
     * @param spacing         间距
     */
    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int column = itemPosition % spanCount; //他所在第几列
        //首先，每个间距分完是一样的，这里求解间距值
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (itemPosition >= spanCount) {
            //第一行之外的item在top加间距
            outRect.top = verticalSpacing;
        }
    }
}
