package data;

import android.database.Cursor;

import com.lanletec.core.data.room.AppDatabase;

import home.Gift;

import java.util.ArrayList;
import java.util.List;

import storage.StatementAdapter;

/**
 * The daily gifts of the reward calendar, kept in the gift table. A day that is already stored
 * keeps its state and reward, so a new answer from the server does not take a collected gift back.
 */
public final class GiftStore {

    public final AppDatabase database;

    public GiftStore(AppDatabase database) {
        this.database = database;
    }

    /** Runs on a background thread, as the DAO's statements refuse the main thread. */
    public void saveGifts(List gifts) {
        database.beginTransaction();
        try {
            // The DAO's second insert keeps a row that is already stored.
            ((StatementAdapter) database.giftDao().third).insert(gifts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores a collected gift, on a background thread as saveGifts does. */
    public void saveGift(Gift gift) {
        ((StatementAdapter) database.giftDao().fifth).handle(gift);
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
