/*
 * Launches the app through its manifest launcher entry and walks its three tabs, judging each tab
 * by which views are present in the hierarchy. It then checks that the two policy entries start
 * PrivacyActivity with type 0 and 1.
 */
package ellario.wallpaper.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import ellario.wallpaper.moving.common.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does and prints what its main screen shows (the README's start
 * command).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void startsOnThreeTabsWithEntriesToThePolicies() throws Exception {
        Activity main = Screens.launcher();
        RecyclerView articles = main.findViewById(R.id.rv);
        // Waiting for 30 items and at least one laid-out child makes the printed texts include the
        // list rows.
        Screens.idleUntil(() -> articles.getAdapter().getItemCount() == 30 && articles.getChildCount() > 0);
        System.out.println("Main screen: " + Screens.texts(main.getWindow().getDecorView()));
        assertNotNull(main.findViewById(R.id.fun_list));

        main.findViewById(R.id.tab_image).performClick();
        Screens.idle();
        assertNotNull(main.findViewById(R.id.rcf));
        // findViewById giving null shows the first tab's view was removed from the hierarchy, not
        // merely hidden.
        assertNull(main.findViewById(R.id.fun_list));

        main.findViewById(R.id.tab_page2).performClick();
        Screens.idle();
        assertNotNull(main.findViewById(R.id.flip));
        assertNull(main.findViewById(R.id.fl_feed));

        int[] entries = {R.id.privacy, R.id.agreement};
        for (int type = 0; type < 2; type++) {
            main.findViewById(entries[type]).performClick();
            // Each getNextStartedActivity call takes the intent off Robolectric's queue, so the
            // second pass sees only the agreement start.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            // The -1 default makes a missing extra fail the check.
            assertEquals(type, intent.getIntExtra("type", -1));
        }
    }
}
