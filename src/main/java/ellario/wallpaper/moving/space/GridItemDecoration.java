/*
 * Draws dividers between RecyclerView items from a single Drawable. getItemOffsets reserves room
 * before every item except the first: above it for a vertical orientation, or to its left for a
 * horizontal one. onDrawOver then paints the drawable over the children into those gaps. Both
 * methods do nothing when the drawable is null.
 */
package ellario.wallpaper.moving.space;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager分割线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int orientation;

    public GridItemDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    /**
     * 很显然，我们在这个方法里应该是支撑每一个item的边界的
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Position 0, and the -1 a view gets when it has no layout position, get no offset, so
        // nothing is reserved before the first item.
        if (parent.getChildLayoutPosition(view) < 1) {
            return;
        }
        // An orientation matching neither constant leaves outRect untouched.
        if (orientation == GridLayoutManager.VERTICAL) {
            outRect.top = divider.getIntrinsicHeight();  //分割线高度作为top
        } else if (orientation == GridLayoutManager.HORIZONTAL) {
            outRect.left = divider.getIntrinsicWidth();  //分割线宽度作为left
        }
    }

    /**
     * 事实上用上面的方法已经把边框的空间都支撑起来了，我们直接把分割线画上去就好了
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        //首先得到item数目
        int childCount = parent.getChildCount();
        //接着得到RecyclerView的宽度
        int width = parent.getWidth();
        //循环处理
        for (int i = 0; i < childCount; i++) {
            //拿到子view
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = parent.getPaddingLeft() + child.getPaddingLeft();
            int top = child.getTop() - params.topMargin;
            int topB = top - divider.getIntrinsicHeight();
            int bottom = child.getTop() + params.topMargin;
            int bottomB = child.getBottom() + params.bottomMargin;
            int right = child.getLeft() - params.leftMargin;
            int rightB = right - divider.getIntrinsicWidth();
            //这里给分割线设置范围和绘制
            divider.setBounds(rightB, bottom, right, bottomB);
            divider.draw(c);

            divider.setBounds(left, topB, width, top);
            divider.draw(c);
        }
    }
}
