/*
 * Tests the quiz screen AskActivity. One test reaches it from the tab_page2 tab after selecting
 * qib_audio and tapping flip; the other starts it directly with type 1 and answers questions. The
 * helpers tap a view and then run pending main-thread work, read a view's text, and report which
 * resource a view's background came from, so the right and wrong markings can be compared with
 * mipmap ids.
 */
package ellario.wallpaper.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ellario.wallpaper.moving.model.Question;
import ellario.wallpaper.moving.ui.second.AskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int background(Activity activity, int id) {
        // getCreatedFromResId gives the id of the resource the background drawable was loaded
        // from.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The question on screen, found by its first option. */
    private static Question shown(Activity ask) {
        for (Question question : Question.getEasyQuestions()) {
            // Only questions from getEasyQuestions() can be recognised, so this works only on a
            // quiz that shows that set.
            if (text(ask, R.id.optionA).equals("A : " + question.An1)) {
                return question;
            }
        }
        throw new AssertionError("unknown question");
    }

    @Test
    public void hardTabThenFlipOnTheQuizCardOpensTheHardQuiz() throws Exception {
        Activity main = Screens.launcher();
        tap(main, R.id.tab_page2);
        RecyclerView cards = main.findViewById(R.id.rcf);
        Screens.idleUntil(() -> cards.getChildCount() == 2);
        View quizCard = cards.getChildAt(1);
        // Scrolls by the distance from the list's centre to the card's centre. For a card spanning
        // 500 to 900 in an 800-wide list, (500 + 900 - 800) / 2 = 300 moves the card centre from
        // 700 to the list centre at 400.
        cards.smoothScrollBy((quizCard.getLeft() + quizCard.getRight() - cards.getWidth()) / 2, 0);
        Screens.idleUntil(() -> cards.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        tap(main, R.id.qib_audio);
        assertTrue(main.findViewById(R.id.qib_audio).isSelected());
        tap(main, R.id.flip);

        AskActivity ask = Screens.next(main, AskActivity.class);
        assertEquals(3, ask.getIntent().getIntExtra("type", 0));
        assertEquals("困难", HomeTest.title(ask));
    }

    @Test
    public void answersAreMarkedAndCountedAndTheEndsHold() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskActivity.class).putExtra("type", 1);
        AskActivity ask = Robolectric.buildActivity(AskActivity.class, intent).setup().get();
        int[] options = {R.id.optionA, R.id.optionB, R.id.optionC};

        Question first = shown(ask);
        assertEquals(first.Question, text(ask, R.id.tvQuestion));
        // The answer letter indexes options: an AnswerTrue of "C" gives 'C' - 'A' = 2, which is
        // optionC.
        int right = options[first.AnswerTrue.charAt(0) - 'A'];
        tap(ask, right);
        assertEquals("1", text(ask, R.id.update_right));
        assertEquals(R.mipmap.item_bg_right, background(ask, right));
        assertFalse(ask.findViewById(R.id.optionA).isEnabled());
        tap(ask, R.id.back);
        // back on the first question is expected to leave it on screen.
        assertEquals(first.ID, shown(ask).ID);

        tap(ask, R.id.next);
        Question second = shown(ask);
        // Picks B when the answer is A and A otherwise, so the tapped option is always a wrong
        // one.
        int wrong = options[second.AnswerTrue.equals("A") ? 1 : 0];
        tap(ask, wrong);
        assertEquals("1", text(ask, R.id.update_wrong));
        assertEquals("1", text(ask, R.id.update_right));
        assertEquals(R.mipmap.item_bg_wrong, background(ask, wrong));
        // A wrong answer is expected to mark the right option as well.
        assertEquals(R.mipmap.item_bg_right, background(ask, options[second.AnswerTrue.charAt(0) - 'A']));

        tap(ask, R.id.next);
        tap(ask, R.id.next);
        Question last = shown(ask);
        tap(ask, R.id.next);
        // Two next taps reach the last question, and a third next is expected to keep it on
        // screen.
        assertEquals(last.ID, shown(ask).ID);

        tap(ask, R.id.result);
        // The result dialog's leave button is expected to finish the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.leave).performClick();
        assertTrue(ask.isFinishing());
    }
}
