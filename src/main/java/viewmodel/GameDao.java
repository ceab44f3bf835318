/*
 * Reads and writes the game table through the app's database with SQL strings. Both writers must
 * run off the main thread, bind values into a compiled statement that is closed in finally, and
 * then notify the invalidation tracker that "game" changed so that observers of the table reload.
 * insertAll writes its whole list in one transaction, and getGames reads the rows back in server
 * order.
 */
package viewmodel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanletec.core.data.model.Game;
import com.lanletec.core.data.room.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import sql.BoundStatement;

/**
 * The games of the home screen, kept in the game table so their tabs show before the server
 * answers. Writers notify the table, so observers of it reload.
 */
public final class GameDao {

    public final AppDatabase database;

    public GameDao(AppDatabase database) {
        this.database = database;
    }

    public void deleteAll() {
        database.assertNotMainThread();
        // Every row is removed, and the notification below follows even when the table was already
        // empty.
        BoundStatement statement = database.compileStatement("DELETE FROM game");
        try {
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
        database.getInvalidationTracker().notifyChanged("game");
    }

    public void insertAll(List<Game> games) {
        database.assertNotMainThread();
        // One transaction for the whole list. If any insert throws, setTransactionSuccessful is
        // never reached and endTransaction rolls back every row written so far.
        database.beginTransaction();
        try {
            // With OR REPLACE, a row that conflicts on a unique key is overwritten instead of
            // making the insert fail.
            BoundStatement statement = database.compileStatement("INSERT OR REPLACE INTO game (`id`, `name`, `slug`, `order`) VALUES (?, ?, ?, ?)");
            try {
                // The same statement is rebound for each game. All four indexes are set on each
                // pass, so no value carries over from the previous game.
                for (Game game : games) {
                    statement.bindLong(1, game.id);
                    bindText(statement, 2, game.name);
                    bindText(statement, 3, game.slug);
                    statement.bindLong(4, game.order);
                    statement.executeInsert();
                }
            } finally {
                statement.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Called after endTransaction, so observers reload only once the rows are committed. An
        // exception above skips the notification.
        database.getInvalidationTracker().notifyChanged("game");
    }

    /** The stored games in their server order. */
    public List<Game> getGames() {
        List<Game> games = new ArrayList<>();
        SQLiteDatabase db = database.getWritableDatabase();
        // Ties on order fall back to id, so two games with order 0 and ids 7 and 3 come back as 3,
        // then 7.
        try (Cursor cursor = db.rawQuery("SELECT `id`, `name`, `slug`, `order` FROM game ORDER BY `order`, `id`", null)) {
            while (cursor.moveToNext()) {
                Game game = new Game();
                game.id = cursor.getInt(0);
                game.name = cursor.getString(1);
                game.slug = cursor.getString(2);
                game.order = cursor.getInt(3);
                games.add(game);
            }
        }
        return games;
    }

    /**
     * A null name or slug is bound as SQL NULL instead of being passed to bindString.
     */
    private static void bindText(BoundStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
