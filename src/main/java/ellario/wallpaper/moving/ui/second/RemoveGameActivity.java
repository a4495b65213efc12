/*
 * Deals the game fragment's board at the intent's difficulty, defaulting to 2, and turns cell taps
 * into GameBoard.tap calls. It also tracks the selected cell view so it can dim it. The
 * GameFragment must already exist in the layout when initViews runs.
 */
package ellario.wallpaper.moving.ui.second;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import ellario.wallpaper.moving.R;
import ellario.wallpaper.moving.base.BaseActivity;
import ellario.wallpaper.moving.ui.GameFragment;
import ellario.wallpaper.moving.view.removegame.GameBoard;

/**
 * The tile game (GameFragment) with its settings (GameSetFragment). type 1, 2 or 3 is the
 * difficulty chosen on Page 2.
 */
public class RemoveGameActivity extends BaseActivity implements GameFragment.OnCellClickListener {
    private GameBoard board;
    private ImageView selectedCell;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RemoveGameActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_game;
    }

    @Override
    protected void initViews() {
        GameFragment game = (GameFragment) getSupportFragmentManager().findFragmentById(R.id.game);
        board = game.getBoard();
        board.deal(getIntent().getIntExtra("type", 2));
        // deal replaced every cell, so the views are redrawn from the board.
        game.refreshBoard();
    }

    /**
     * A cell's id is (row + 1) * 10 + col + 1. The selected tile is shown half transparent.
     */
    @Override
    public void onCellClick(ImageView cell) {
        if (selectedCell != null) {
            // The previous selection is restored first, whether or not this tap pairs it.
            selectedCell.setAlpha(1f);
        }
        // Id 32 gives row 3, column 2. A match clears the selection. Otherwise the tapped cell
        // becomes selected, even when it was already the selected one.
        selectedCell = board.tap(cell.getId() / 10, cell.getId() % 10) ? null : cell;
        if (selectedCell != null) {
            selectedCell.setAlpha(0.5f);
        }
    }
}
