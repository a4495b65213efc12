/*
 * Shared Robolectric helpers for the tests in this package. They start the manifest's launcher
 * activity, follow an activity start into a newly built activity, and pump the main looper until a
 * condition holds or 20 seconds pass. Tests chain them as launcher, then clicks followed by idle
 * or idleUntil, then next, so each step sees the work the previous step posted.
 */
package ellario.wallpaper.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: start screens as Android does and wait for their asynchronous work.
 */
final class Screens {

    /** The launcher activity that AndroidManifest.xml names, created and resumed. */
    static Activity launcher() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching activity; with no launcher entry, get(0) throws
        // IndexOutOfBoundsException.
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
    }

    /** The activity that from started last, which must be of the given class, created from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The intent is taken off the shadow's queue, so each start can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the intent hands its extras to the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, advancing the clock, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the main looper clock 100 ms, which runs delayed tasks. The yield
            // gives background threads, such as network calls, a chance to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.yield();
        }
    }

    static void idle() {
        // Runs only the tasks that are already due; the clock is not advanced, so delayed tasks
        // wait for idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item at position once the list shows it. */
    static void tapItem(RecyclerView list, int position) {
        // Until layout binds the item, findViewHolderForAdapterPosition returns null.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The texts of the visible TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Views that are not VISIBLE are skipped along with their whole subtree, and empty
        // TextViews add nothing.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && ((TextView) root).length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root.getVisibility() == View.VISIBLE && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
