/*
 * Builds and binds the insert of one whole gift row; kind only decides what happens when a row
 * with the same key already exists.
 */
package app.core;

import com.lanletec.core.data.room.AppDatabase;

import home.Gift;

/**
 * Insert adapter for the daily {@link Gift}s of the home screen.
 */
public final class EntryInsertAdapter extends storage.StatementAdapter {
    /** 0 replaces on conflict, any other value keeps the stored row. */
    public final int kind;

    public EntryInsertAdapter(AppDatabase __db, int kind) {
        super(__db, 1);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `gift` (`day`,`month`,`year`,`state`,`is_rewarded`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `gift` (`day`,`month`,`year`,`state`,`is_rewarded`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(sql.BoundStatement statement, Object value) {
        Gift gift = (Gift) value;
        // Indices follow the column list of the query, day at 1 through is_rewarded at 5, so
        // reordering those columns means moving these too.
        statement.bindLong(1, gift.day);
        statement.bindLong(2, gift.month);
        statement.bindLong(3, gift.year);
        statement.bindLong(4, gift.state);
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        statement.bindLong(5, gift.isRewarded ? 1 : 0);
    }
}
