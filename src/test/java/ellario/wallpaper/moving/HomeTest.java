/*
 * Robolectric tests that move from the launcher into the next screen through the Screens helper.
 * An article tap opens DbDetailActivity with rewritten HTML, and a type icon opens TypesActivity
 * listing only that type.
 */
package ellario.wallpaper.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ellario.wallpaper.moving.adapter.ArticleAdapter;
import ellario.wallpaper.moving.data.DataRepository;
import ellario.wallpaper.moving.model.DataModel;
import ellario.wallpaper.moving.ui.second.DbDetailActivity;
import ellario.wallpaper.moving.ui.second.TypesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static String title(Activity activity) {
        // Both the detail and the list screen show their title in the QMUI top bar, so one reader
        // serves both.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTitleView().getText().toString();
    }

    @Test
    public void articleOpensItsPageWithImagesFittedAndLinksRemoved() throws Exception {
        Activity main = Screens.launcher();
        // Index 2 of getArticles must be the item at position 2 of the launcher's rv, so both must
        // follow data.json order.
        DataModel article = DataRepository.getArticles().get(2);
        Screens.tapItem(main.findViewById(R.id.rv), 2);

        DbDetailActivity detail = Screens.next(main, DbDetailActivity.class);
        assertEquals(article.getTitle(), title(detail));
        ShadowWebView webView = shadowOf((android.webkit.WebView) detail.findViewById(R.id.webView));
        // The page is loaded later, so the test waits until the shadow records a
        // loadDataWithBaseURL call.
        Screens.idleUntil(() -> webView.getLastLoadDataWithBaseURL() != null);
        String html = webView.getLastLoadDataWithBaseURL().data;
        // Expects the article's img at full width, every style attribute removed, and the link
        // reduced to a bare a tag.
        assertTrue(html, html.contains("<img src=\"" + article.getImg() + "\" width=\"100%\" height=\"auto\">"));
        assertFalse(html, html.contains("style="));
        assertTrue(html, html.contains("<a>原文</a>"));
    }

    @Test
    public void typeIconListsOnlyThatTypesArticles() throws Exception {
        Activity main = Screens.launcher();
        // Item 3 of fun_list must open the 原神 type, which has 6 entries in data.json.
        Screens.tapItem(main.findViewById(R.id.fun_list), 3);

        TypesActivity types = Screens.next(main, TypesActivity.class);
        RecyclerView list = types.findViewById(R.id.rv);
        assertEquals(6, list.getAdapter().getItemCount());
        for (DataModel model : ((ArticleAdapter) list.getAdapter()).getData()) {
            // Every listed entry must have exactly that type, images included.
            assertEquals("原神", model.getType());
        }
        Screens.tapItem(list, 1);
        // The tapped position and the opened screen's title must name the same entry.
        assertEquals(((ArticleAdapter) list.getAdapter()).getItem(1).getTitle(), title(Screens.next(types, DbDetailActivity.class)));
    }
}
