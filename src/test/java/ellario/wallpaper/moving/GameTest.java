/*
 * Robolectric tests of the tile game. They cover GameBoard's path rules, a win being recorded in
 * the rank database, the one-per-second timer after recreation, and the bgm switch stopping and
 * starting MyService. board builds a full 72-tile list for GameBoard.fill, and game launches
 * RemoveGameActivity at difficulty 1.
 */
package ellario.wallpaper.moving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import ellario.wallpaper.moving.ui.GameFragment;
import ellario.wallpaper.moving.ui.second.RemoveGameActivity;
import ellario.wallpaper.moving.view.removegame.GameBoard;
import ellario.wallpaper.moving.view.removegame.MyService;
import ellario.wallpaper.moving.view.removegame.RankDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** A board of kind fill but for the given (row, col, kind) triples, one-based. */
    private static List<Integer> board(int fill, int... cellKinds) {
        // Starts from 72 copies of fill, the count that GameBoard.fill reads.
        List<Integer> tiles = new ArrayList<>(Collections.nCopies(GameBoard.ROWS * GameBoard.COLS, fill));
        for (int i = 0; i < cellKinds.length; i += 3) {
            // Turns a one-based (row, col) into a row-major index: (2,1) becomes 8 and (4,3)
            // becomes 26.
            tiles.set((cellKinds[i] - 1) * GameBoard.COLS + cellKinds[i + 1] - 1, cellKinds[i + 2]);
        }
        return tiles;
    }

    private static RemoveGameActivity game() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveGameActivity.class).putExtra("type", 1);
        // setup runs create, start and resume, so initViews has already dealt the board when the
        // test gets it.
        return Robolectric.buildActivity(RemoveGameActivity.class, intent).setup().get();
    }

    @Test
    public void pairsLinkWithAtMostTwoTurnsThroughTheOuterRing() {
        // Starts from a dealt board, and fill then overwrites every cell.
        GameBoard board = new GameBoard();
        // (2,1) and (4,3) are linked only by a path with three turns: left, down, right, up.
        board.fill(board(5, 2, 1, 0, 4, 3, 0, 5, 1, -1, 5, 2, -1, 5, 3, -1));
        // Kind 5 fills the grid except 0 at (2,1) and (4,3) and empty row-5 cells at columns 1 to
        // 3. The first tap selects. The second tap fails the link and becomes the new selection,
        // so both tiles stay.
        assertFalse(board.tap(2, 1));
        assertFalse(board.tap(4, 3));
        assertEquals(0, board.getCell(2, 1));
        assertEquals(0, board.getCell(4, 3));
        // (1,1) and (1,8) are walled in below but linked through the ring above the board.
        assertFalse(board.tap(1, 1));
        // (4,3) is selected, so tapping (1,1), which holds kind 5, replaces the selection. (1,8)
        // then matches it through row 0 of the ring.
        assertTrue(board.tap(1, 8));
        assertEquals(-1, board.getCell(1, 1));
        assertEquals(-1, board.getCell(1, 8));
        // Kind 5 tiles remain elsewhere, so the board is not won.
        assertFalse(board.isWin());
    }

    @Test
    public void clearingTheLastPairWinsAndIsRanked() {
        RemoveGameActivity activity = game();
        GameFragment fragment = (GameFragment) activity.getSupportFragmentManager().findFragmentById(R.id.game);
        // Only (3,2) and (6,5) hold kind 7 and every other cell is empty, so one link clears the
        // board.
        fragment.getBoard().fill(board(-1, 3, 2, 7, 6, 5, 7));
        fragment.refreshBoard();
        // The view ids follow RemoveGameActivity's scheme: 32 is row 3, column 2, and 65 is row 6,
        // column 5.
        activity.findViewById(32).performClick();
        activity.findViewById(65).performClick();

        // The toast text and the rank row come from the game's win handling, after the second
        // click.
        assertEquals("你赢了", ShadowToast.getTextOfLatestToast());
        // Reads demo.db at version 1; its first row's name must equal the static
        // GameBoard.playerName.
        try (Cursor rank = new RankDbHelper(activity, "demo.db", null, 1).getReadableDatabase().rawQuery("select name from rank", null)) {
            assertTrue(rank.moveToFirst());
            assertEquals(GameBoard.playerName, rank.getString(0));
        }
    }

    @Test
    public void timerCountsOneASecondAfterTheScreenIsRecreated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoveGameActivity.class).putExtra("type", 1);
        // recreate destroys and rebuilds the activity. One tick per second afterwards shows that
        // only one timer runs.
        Robolectric.buildActivity(RemoveGameActivity.class, intent).setup().recreate();
        // timeNum is static, so it is reset after setup and recreate, just before the clock moves.
        GameFragment.timeNum = 0;
        // Advances the main looper's clock by one second and runs the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, GameFragment.timeNum);
    }

    @Test
    public void bgmSwitchStopsAndStartsTheLoopingMusic() throws Exception {
        RemoveGameActivity activity = game();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.game_set);
        SwitchPreferenceCompat bgm = settings.findPreference("bgm");
        // Unchecking must stop MyService; the game_set fragment reacts to the bgm key.
        bgm.setChecked(false);
        assertEquals(MyService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        bgm.setChecked(true);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());

        // Media info must be registered before MediaPlayer.create runs in startCommand. Here 500
        // is the duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Builds the service from the intent the activity started, then delivers one start command
        // with flags 0 and startId 1.
        ServiceController<MyService> music = Robolectric.buildService(MyService.class, started).create().startCommand(0, 1);
        // player is private, so it is read by reflection, and renaming the field breaks this test.
        Field field = MyService.class.getDeclaredField("player");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(music.get());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        music.destroy();
        // END shows that release ran in onDestroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
