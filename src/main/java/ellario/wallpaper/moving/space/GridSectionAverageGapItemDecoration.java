/*
 * Spaces the items of a grid whose adapter is a BaseSectionQuickAdapter, section by section.
 * Section header rows get no offset. Content items share the edge and inner gaps evenly across the
 * columns, get a row gap above, and get a larger section gap above their section's first row and
 * below its last. When getItemOffsets first sees an adapter, it registers a SectionObserver so
 * that rebuildSections re-derives every section's range on each data change. findSection then lets
 * a position be turned into a one-based place inside its section.
 */
package ellario.wallpaper.moving.space;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    // item上下间隙dp
    private float verticalGapDp;
    // item左右间隙dp
    private float horizontalGapDp;
    // item左右两端间隙dp
    private float edgeGapDp;
    // section之间间隙
    private float sectionGapDp;
    // item上下间隙px
    private int verticalGapPx;
    // item左右间隙px
    private int horizontalGapPx;
    // item左右两端间隙px
    private int edgeGapPx;
    // section之间间隙
    private int sectionGapPx;
    // item平均间隙px
    private int averageGapPx;
    // adapter数据监听
    private RecyclerView.AdapterDataObserver adapterObserver;
    /**
     * Adapter the sections were built from; getItemOffsets swaps it when the RecyclerView's
     * adapter changes.
     */
    private BaseSectionQuickAdapter sectionAdapter;
    // 获取section信息
    private List<Section> sections = new ArrayList<>();

    /**
     * All four gaps are in dp; conversion waits for a RecyclerView, because the display metrics
     * come from its display.
     */
    public GridSectionAverageGapItemDecoration(float horizontalGapDp, float verticalGapDp, float edgeGapDp, float sectionGapDp) {
        this.horizontalGapDp = horizontalGapDp;
        this.verticalGapDp = verticalGapDp;
        this.edgeGapDp = edgeGapDp;
        this.sectionGapDp = sectionGapDp;
        // Negative until computeAverageGap converts them, on the first getItemOffsets.
        this.horizontalGapPx = -1;
        this.verticalGapPx = -1;
        this.adapterObserver = new SectionObserver(this::rebuildSections);
    }

    /**
     * 获取某个position在哪个section
     * @param pos
     */
    private Section findSection(int pos) {
        for (Section s : sections) {
            if( s.contains(pos) )
                return s;
        }
        return null;
    }

    /**
     * 是否为这一组最后一行
     * @param pos
     */
    private boolean isLastRow(int pos, int spanCount, int allItemSize) {
        // Counts the items in the final, possibly partial row and checks whether the one-based pos
        // falls among them. For 7 items in 3 columns the remainder 1 makes only pos 7 last; for 6
        // items, pos 4 to 6 are.
        int remainder = allItemSize % spanCount;
        int count = (remainder == 0) ? spanCount : remainder;
        return pos > allItemSize - count;
    }

    /**
     * 重新计算每个section值域范围
     */
    private void rebuildSections() {
        if (sectionAdapter == null)
            return;
        // Walks the data once. A header closes the running section at the item before it and opens
        // a new one starting after it, so header positions belong to no section; any other item
        // extends the running section's end. A header at index 0 only opens the first section.
        sections.clear();
        Section s = new Section();
        int count = sectionAdapter.getData().size();
        for( int i = 0; i < count; i++ ) {
            SectionEntity section = (SectionEntity) sectionAdapter.getItem(i);
            if (section != null && section.isHeader()) {
                // 开头为true时，忽略
                if (i != 0) {
                    s.endPos = i - 1;
                    sections.add(s);
                }
                s = new Section();
                s.startPos = i + 1;
            } else {
                s.endPos = i;
            }
        }
        // Appends the still-open trailing section; with empty data it is the default range 0 to 0.
        if (!sections.contains(s))
            sections.add(s);
    }

    private void setSectionAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> adapter) {
        // Moves the observer from the old adapter to the new one, so only the current adapter's
        // changes trigger rebuilds, then builds sections at once.
        if (sectionAdapter != null)
            sectionAdapter.unregisterAdapterDataObserver(adapterObserver);
        sectionAdapter = adapter;
        sectionAdapter.registerAdapterDataObserver(adapterObserver);
        rebuildSections();
    }

    /**
     * 计算平均间隙 px
     * @param recyclerView
     * @param spanCount
     */
    private void computeAverageGap(RecyclerView recyclerView, int spanCount) {
        DisplayMetrics dm = new DisplayMetrics();
        // The metrics are filled from the RecyclerView's display only on API 17 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            recyclerView.getDisplay().getMetrics(dm);
        }
        horizontalGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalGapDp, dm);
        verticalGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalGapDp, dm);
        edgeGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeGapDp, dm);
        sectionGapPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sectionGapDp, dm);

        // The total horizontal spacing of one row is divided by its columns, so every item gives
        // up the same width. With edge 16px, gap 8px and 3 columns this is (32+16)/3 = 16.
        averageGapPx = (edgeGapPx * 2 + (spanCount - 1) * horizontalGapPx) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other layout manager or adapter gets the default offsets.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || !(parent.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        BaseSectionQuickAdapter adapter = (BaseSectionQuickAdapter) parent.getAdapter();
        if (sectionAdapter != adapter) {
            setSectionAdapter(adapter);
        }
        int totalSpanSize = layoutManager.getSpanCount();
        // Subtracts the adapter's header views so that pos indexes the section data itself.
        int pos = parent.getChildAdapterPosition(view) - sectionAdapter.getHeaderLayoutCount();
        SectionEntity section = (SectionEntity) adapter.getItemOrNull(pos);

        // Section header rows, and positions with no data item, get no space.
        if (section == null || section.isHeader()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        Section s = findSection(pos);
        // Runs only while the px values are still -1, so the span count seen on the first call
        // fixes the gaps from then on.
        if (horizontalGapPx < 0 || verticalGapPx < 0) {
            computeAverageGap(parent, totalSpanSize);
        }
        outRect.top = verticalGapPx;
        outRect.bottom = 0;
        // 转换为该Section中的pos，并且是OneBased
        int sPos = pos + 1 - s.startPos;

        // 平均间隙算法
        int remainder = sPos % totalSpanSize;
        // With edge 16px, gap 8px, average 16px and 3 columns, the first column gets 16 left and 0
        // right, a middle one 8 and 8, and the last 0 and 16. That leaves 8px between neighbours
        // and 16px at both edges. With one column the remainder is always 0, so only the
        // last-column case applies.
        if (remainder == 1) {//每行第一个
            outRect.left = edgeGapPx;
            outRect.right = averageGapPx - outRect.left;
        } else if (remainder == 0) {//每行最后一个
            outRect.left = averageGapPx - edgeGapPx;
            outRect.right = edgeGapPx;
        } else {
            outRect.left = horizontalGapPx - (averageGapPx - edgeGapPx);
            outRect.right = averageGapPx - outRect.left;
        }

        //第一行
        if (sPos - totalSpanSize <= 0) {
            outRect.top = sectionGapPx;
        }
        //最后一行
        if (isLastRow(sPos, totalSpanSize, s.size())) {
            outRect.bottom = sectionGapPx;
        }
    }

    /**
     * Inclusive range of adapter data positions making up one section; size counts both ends, so 5
     * to 7 has size 3.
     */
    private class Section {
        public int startPos = 0;
        public int endPos = 0;

        public boolean contains(int pos) {
            return pos >= startPos && pos <= endPos;
        }

        public int size() {
            return endPos - startPos + 1;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Section{");
            sb.append("startPos=").append(startPos);
            sb.append(", endPos=").append(endPos);
            sb.append('}');
            return sb.toString();
        }
    }
}
