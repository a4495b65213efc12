/*
 * Drives the image tab of the launcher screen through Robolectric and checks where its taps lead:
 * a category in rcf opens an ImageActivity grid whose image opens TikTok2Activity, and an image in
 * the tab's own list opens TikTok2Activity directly. Both tests finish with shownPage, so they
 * check the position the viewer opened on as well as its title.
 */
package ellario.wallpaper.moving;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ellario.wallpaper.moving.ui.second.ImageActivity;
import ellario.wallpaper.moving.view.toktik.TikTok2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageTabTest {

    private static Activity imageTab() throws Exception {
        Activity main = Screens.launcher();
        // Idling after the click lets the tab switch finish before callers look up the tab's
        // views.
        main.findViewById(R.id.tab_image).performClick();
        Screens.idle();
        return main;
    }

    /** The page that TikTok2Activity shows and its title. */
    private static String shownPage(TikTok2Activity viewer) {
        RecyclerView pages = viewer.findViewById(R.id.rv);
        Screens.idleUntil(() -> pages.getChildCount() > 0);
        // Needs one page to be completely visible; with none the position is -1 and the holder
        // lookup below gives null. A page at position 2 yields "2 " followed by its title.
        int position = ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return position + " " + ((TextView) pages.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText();
    }

    @Test
    public void categoryOpensItsGridAndAnImageOpensTheViewerThere() throws Exception {
        Activity main = imageTab();
        Screens.tapItem(main.findViewById(R.id.rcf), 1);

        ImageActivity grid = Screens.next(main, ImageActivity.class);
        assertEquals("刺客信条游戏", HomeTest.title(grid));
        RecyclerView images = grid.findViewById(R.id.rv);
        // The images load asynchronously, so the count of 3 is awaited before the span count is
        // read and an item is tapped.
        Screens.idleUntil(() -> images.getAdapter().getItemCount() == 3);
        assertEquals(3, ((GridLayoutManager) images.getLayoutManager()).getSpanCount());
        Screens.tapItem(images, 2);

        assertEquals("2 刺客信条壁纸3", shownPage(Screens.next(grid, TikTok2Activity.class)));
    }

    @Test
    public void gameImageOpensTheViewerOnTheSameItem() throws Exception {
        Activity main = imageTab();
        RecyclerView games = main.findViewById(R.id.rv);
        Screens.idleUntil(() -> games.getAdapter().getItemCount() == 6);
        Screens.tapItem(games, 1);

        assertEquals("1 游戏壁纸2", shownPage(Screens.next(main, TikTok2Activity.class)));
    }
}
