package data;

import android.database.Cursor;

import com.lanletec.core.data.room.AppDatabase;

import home.Gift;

import java.util.ArrayList;
import java.util.List;

import sql.BoundStatement;

/**
 * The daily gifts of the reward calendar, kept in the gift table. A day that is already stored
 * keeps its state and reward, so a new answer from the server does not take a collected gift back.
 */
public final class ContinuationCallback {

    public final AppDatabase database;

    public ContinuationCallback(AppDatabase database) {
        this.database = database;
    }

    public void saveGifts(List gifts) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            BoundStatement statement = database.compileStatement("INSERT OR IGNORE INTO gift (`day`, `month`, `year`, `state`, `is_rewarded`) VALUES (?, ?, ?, ?, ?)");
            try {
                for (Gift gift : (List<Gift>) gifts) {
                    statement.bindLong(1, gift.day);
                    statement.bindLong(2, gift.month);
                    statement.bindLong(3, gift.year);
                    statement.bindLong(4, gift.state);
                    statement.bindLong(5, gift.isRewarded ? 1 : 0);
                    statement.executeInsert();
                }
            } finally {
                statement.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        database.getInvalidationTracker().notifyChanged("gift");
    }

    /** The stored gifts of one month, by day. */
    public List<Gift> getGifts(int month, int year) {
        List<Gift> gifts = new ArrayList<>();
        try (Cursor cursor = database.getWritableDatabase().rawQuery(
                "SELECT `day`, `state`, `is_rewarded` FROM gift WHERE `month` = ? AND `year` = ? ORDER BY `day`",
                new String[] {String.valueOf(month), String.valueOf(year)})) {
            while (cursor.moveToNext()) {
                Gift gift = new Gift(cursor.getInt(0), month, year);
                gift.state = cursor.getInt(1);
                gift.isRewarded = cursor.getInt(2) != 0;
                gifts.add(gift);
            }
        }
        return gifts;
    }
}
