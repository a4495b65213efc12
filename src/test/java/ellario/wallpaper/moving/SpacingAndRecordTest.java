/*
 * Checks the item offsets that four grid decorations give in a 3-column GridLayoutManager, and
 * that a Bizhi survives a Parcel round trip. grid() lays the items out in a real activity whose
 * adapter binds nothing, so only the decoration shapes the offsets. offsets() reads them back per
 * child as left, top, right, bottom.
 */
package ellario.wallpaper.moving;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ellario.wallpaper.moving.model.Bizhi;
import ellario.wallpaper.moving.space.GridItemDecoration;
import ellario.wallpaper.moving.space.GridSectionAverageGapItemDecoration;
import ellario.wallpaper.moving.space.GridSpaceItemDecoration;
import ellario.wallpaper.moving.space.GridSpacingItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpacingAndRecordTest {

    /** Items of a section grid: true marks a header. */
    static class Item implements SectionEntity {
        final boolean header;

        Item(boolean header) {
            this.header = header;
        }

        @Override
        public boolean isHeader() {
            return header;
        }
    }

    /** A 3-column grid of the given items, laid out in an activity, with the decoration. */
    private static RecyclerView grid(RecyclerView.ItemDecoration decoration, boolean... headers) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Item> items = new ArrayList<>();
        for (boolean header : headers) {
            items.add(new Item(header));
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.addItemDecoration(decoration);
        list.setAdapter(new BaseSectionQuickAdapter<Item, BaseViewHolder>(android.R.layout.simple_list_item_1, android.R.layout.simple_list_item_1, items) {
            @Override
            protected void convertHeader(@NonNull BaseViewHolder holder, @NonNull Item item) {
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, Item item) {
            }
        });
        activity.setContentView(list);
        // Waiting until every item has a child view means all the items must fit on screen at
        // once.
        Screens.idleUntil(() -> list.getChildCount() == headers.length);
        return list;
    }

    /** left, top, right, bottom offsets of each item. */
    private static int[] offsets(RecyclerView list) {
        int[] all = new int[list.getChildCount() * 4];
        for (int i = 0; i < list.getChildCount(); i++) {
            Rect rect = new Rect();
            // Fills rect with the insets that the list's decorations give this child.
            list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(i), rect);
            System.arraycopy(new int[]{rect.left, rect.top, rect.right, rect.bottom}, 0, all, i * 4, 4);
        }
        return all;
    }

    @Test
    public void gridDecorationsGiveTheirDocumentedOffsets() {
        // The expected numbers split the horizontal gap as left 0, 3, 6 and right 7, 4, 0 across
        // the three columns. Only the fourth item, on the second row, gets a top of 5.
        assertArrayEquals(new int[]{0, 0, 7, 0, 3, 0, 4, 0, 6, 0, 0, 0, 0, 5, 7, 0},
                offsets(grid(new GridSpaceItemDecoration(3, 5, 10), false, false, false, false)));
        // Here the outer edges count too: lefts 12, 8, 4 and rights 4, 8, 12 give every column 16
        // in all. The first row has top 2, the second row top 0, and every item has bottom 12.
        assertArrayEquals(new int[]{12, 2, 4, 12, 8, 2, 8, 12, 4, 2, 12, 12, 12, 0, 4, 12},
                offsets(grid(new GridSpacingItemDecoration(3, 12, true, 2, 0), false, false, false, false)));
        ShapeDrawable divider = new ShapeDrawable();
        divider.setIntrinsicHeight(3);
        // Both items sit on one row, and only the second gets the divider's intrinsic height of 3
        // as its top.
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 3, 0, 0},
                offsets(grid(new GridItemDecoration(divider, GridLayoutManager.VERTICAL), false, false)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sectionGridSharesTheRowGapAndGivesHeadersNone() {
        RecyclerView list = grid(new GridSectionAverageGapItemDecoration(8, 6, 16, 20), true, false, false, false, false, true, false);
        // The items are: header, three items, one item, header, one item. Headers get nothing. A
        // section's first row gets top 20, a following row gets top 6, and a section's last row
        // gets bottom 20. The columns get 16/0, 8/8 and 0/16 as left/right, which places each
        // header on a row of its own.
        assertArrayEquals(new int[]{
                0, 0, 0, 0,
                16, 20, 0, 0, 8, 20, 8, 0, 0, 20, 16, 0,
                16, 6, 0, 20,
                0, 0, 0, 0,
                16, 20, 0, 20}, offsets(list));

        // The decoration watches the adapter: a new item joins the last section.
        ((BaseSectionQuickAdapter<Item, BaseViewHolder>) list.getAdapter()).addData(new Item(false));
        Screens.idleUntil(() -> list.getChildCount() == 8);
        int[] all = offsets(list);
        // Entries 24 to 31 hold the last two items. The existing item keeps its offsets; the new
        // one takes the middle column's 8 and 8 and, being in the section's last row, bottom 20.
        assertArrayEquals(new int[]{16, 20, 0, 20, 8, 20, 8, 20}, java.util.Arrays.copyOfRange(all, 24, 32));
    }

    @Test
    public void wallpaperSurvivesAParcelRoundTripButTimeAndANullLljl() {
        Bizhi bizhi = Bizhi.getlist().get(1);
        bizhi.id = 7;
        bizhi.tags = "猫";
        bizhi.time = "2026";
        bizhi.downloadnum = 3;
        bizhi.isset = 1;
        Parcel parcel = Parcel.obtain();
        bizhi.writeToParcel(parcel, 0);
        // Rewinding to 0 lets createFromParcel read from the start of what was written.
        parcel.setDataPosition(0);
        Bizhi copy = Bizhi.CREATOR.createFromParcel(parcel);

        assertEquals(7, copy.id);
        assertEquals("动物", copy.title);
        assertEquals(bizhi.bigpicture, copy.bigpicture);
        assertEquals("猫", copy.tags);
        assertEquals(3, copy.downloadnum);
        assertEquals(1, copy.isset);
        // lljl is expected back as 0 and time as null, even though time was set before writing.
        assertEquals(Long.valueOf(0), copy.lljl);
        assertNull(copy.time);
    }
}
