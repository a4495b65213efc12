/*
 * Holds the tile grid, deals or accepts a layout, and pairs tiles on taps. tap keeps one
 * selection, with selectedRow 0 meaning none because row 0 is the ring, and clears two equal tiles
 * when linked finds a clear path. isWin scans the whole grid, ring included, for any remaining
 * tile. playerName and playerPhoto are static, so they are shared by every board.
 */
package ellario.wallpaper.moving.view.removegame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The 9 x 8 board of the tile game, one-based, inside a ring of empty cells (row 0 and 10,
 * column 0 and 9) that paths may pass through. A cell holds -1 when empty, otherwise a tile kind
 * from 0 to 25.
 */
public class GameBoard {
    public static final int ROWS = 9;
    public static final int COLS = 8;
    public static String playerName = "玩家";
    public static String playerPhoto = "";

    /**
     * 11 x 10 ints: rows 1 to 9 and columns 1 to 8 are played, and the ring stays -1.
     */
    private final int[][] cells = new int[ROWS + 2][COLS + 2];
    private int selectedRow;
    private int selectedCol;

    public GameBoard() {
        // A new board is always full, dealt at difficulty 2.
        deal(2);
    }

    /**
     * Fills the board with shuffled pairs. type 1 deals 8 tile kinds, 2 deals 16 and 3 all 26:
     * the fewer kinds, the more pairs of each to find.
     */
    public void deal(int type) {
        // Any value other than 1 or 3 gets 16 kinds.
        int kinds = type == 1 ? 8 : type == 3 ? 26 : 16;
        List<Integer> tiles = new ArrayList<>();
        // This makes 36 pairs for 72 cells. With 16 kinds, kinds 0 to 3 get three pairs and the
        // rest two (4 x 3 + 12 x 2 = 36). With 26 kinds, kinds 10 to 25 get a single pair.
        for (int i = 0; i < ROWS * COLS / 2; i++) {
            tiles.add(i % kinds);
            tiles.add(i % kinds);
        }
        Collections.shuffle(tiles);
        fill(tiles);
    }

    /**
     * Lays out ROWS * COLS tiles row by row and clears the selection.
     */
    public void fill(List<Integer> tiles) {
        for (int[] row : cells) {
            // The ring is cleared too, so nothing from an earlier game is left behind.
            Arrays.fill(row, -1);
        }
        for (int i = 0; i < ROWS * COLS; i++) {
            // Index 9 lands at row 2, column 2. tiles needs at least 72 entries, and a -1 entry
            // leaves that cell empty.
            cells[i / COLS + 1][i % COLS + 1] = tiles.get(i);
        }
        // Only selectedRow marks the selection; selectedCol keeps its old value.
        selectedRow = 0;
    }

    public int getCell(int row, int col) {
        return cells[row][col];
    }

    public boolean isWin() {
        for (int[] row : cells) {
            for (int cell : row) {
                if (cell != -1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Applies a tap on a tile. When the selected tile is of the same kind and a path with at most
     * two turns links them, both vanish and true is returned; otherwise the tapped tile becomes the
     * selection.
     */
    public boolean tap(int row, int col) {
        // A second tap on the selected cell fails the position check and just selects it again.
        if (selectedRow != 0 && (selectedRow != row || selectedCol != col)
                && cells[selectedRow][selectedCol] == cells[row][col] && linked(selectedRow, selectedCol, row, col)) {
            cells[selectedRow][selectedCol] = -1;
            cells[row][col] = -1;
            selectedRow = 0;
            return true;
        }
        selectedRow = row;
        selectedCol = col;
        return false;
    }

    /**
     * Tries every path that leaves (r1, c1) along its row to some column, goes along that column to
     * row r2 and then along r2 to (r2, c2), and the same with rows and columns swapped: together
     * these are all the paths with at most two turns.
     */
    private boolean linked(int r1, int c1, int r2, int c2) {
        // c also takes the ring columns 0 and 9, which is how edge tiles link around the outside.
        for (int c = 0; c <= COLS + 1; c++) {
            // Example: (1,1) to (1,8) with kind 5 tiles between them. The first loop fails for
            // every c, because the middle or end segment crosses row 1. In the second loop, r = 0
            // routes the path through the empty ring above.
            if (clear(r1, c1, r1, c, r1, c1, r2, c2) && clear(r1, c, r2, c, r1, c1, r2, c2) && clear(r2, c, r2, c2, r1, c1, r2, c2)) {
                return true;
            }
        }
        for (int r = 0; r <= ROWS + 1; r++) {
            if (clear(r1, c1, r, c1, r1, c1, r2, c2) && clear(r, c1, r, c2, r1, c1, r2, c2) && clear(r, c2, r2, c2, r1, c1, r2, c2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether every cell of the straight segment from (ra, ca) to (rb, cb) is empty or one of the
     * two tiles being linked.
     */
    private boolean clear(int ra, int ca, int rb, int cb, int r1, int c1, int r2, int c2) {
        for (int r = Math.min(ra, rb); r <= Math.max(ra, rb); r++) {
            for (int c = Math.min(ca, cb); c <= Math.max(ca, cb); c++) {
                // The endpoints are exempt because every segment starts or ends on one of the two
                // tiles.
                if (cells[r][c] != -1 && !(r == r1 && c == c1) && !(r == r2 && c == c2)) {
                    return false;
                }
            }
        }
        return true;
    }
}
