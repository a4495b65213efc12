/*
 * Binds each tab view to the fragment at the same index, so tabs and tabViews must keep the same
 * length and order. showTab marks one view selected and swaps that view's fragment into the
 * container. The screen opens on index 0.
 */
package ellario.wallpaper.moving;

import android.view.View;

import androidx.fragment.app.Fragment;

import ellario.wallpaper.moving.base.BaseActivity;
import ellario.wallpaper.moving.common.PrivacyActivity;
import ellario.wallpaper.moving.ui.ArticleFragment;
import ellario.wallpaper.moving.ui.ImageFragment;
import ellario.wallpaper.moving.ui.Page2Fragment;

/**
 * Launcher: the three tabs, and the entries to the privacy policy and the user agreement.
 */
public class MainActivity extends BaseActivity {
    /**
     * The fragments are created once with the activity, and the same instances are reused on every
     * tab switch.
     */
    private final Fragment[] tabs = {new ArticleFragment(), new ImageFragment(), new Page2Fragment()};
    private View[] tabViews;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabViews = new View[]{findViewById(R.id.tab_article), findViewById(R.id.tab_image), findViewById(R.id.tab_page2)};
        for (int i = 0; i < tabs.length; i++) {
            // A copy per pass, because the lambda needs an effectively final value.
            int index = i;
            tabViews[i].setOnClickListener(view -> showTab(index));
        }
        findViewById(R.id.privacy).setOnClickListener(view -> PrivacyActivity.start(this, 0));
        findViewById(R.id.agreement).setOnClickListener(view -> PrivacyActivity.start(this, 1));
        showTab(0);
    }

    private void showTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one view ends up selected, and the selector styling follows from that.
            tabViews[i].setSelected(i == index);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, tabs[index]).commit();
    }
}
