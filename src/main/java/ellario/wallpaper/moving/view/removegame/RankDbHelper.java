/*
 * Creates the rank table the first time the named database is opened; the caller chooses the file
 * name and version.
 */
package ellario.wallpaper.moving.view.removegame;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The tile game's ranking: one row per win, with the player's name, the time taken in seconds and
 * the player's photo.
 */
public class RankDbHelper extends SQLiteOpenHelper {

    public RankDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or constraint, so identical rows are stored twice.
        db.execSQL("create table rank(name text, time integer, photo text)");
    }

    /**
     * Empty, so raising the version keeps the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
