/*
 * Builds and binds the SQL that deletes or updates one row of the gift table, the statement chosen
 * once by kind; both forms find the row by its day, month and year.
 */
package app.core;

import com.lanletec.core.data.room.AppDatabase;

import home.Gift;

/**
 * Deleting/Updating adapter for the daily {@link Gift}s. A gift is keyed by its date.
 */
public final class EntryDeleteUpdateAdapter extends storage.StatementAdapter {
    /** 0 deletes, any other value updates. */
    public final int kind;

    public EntryDeleteUpdateAdapter(AppDatabase __db, int kind) {
        super(__db, 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `gift` WHERE `day` = ? AND `month` = ? AND `year` = ?";
            default:
                return "UPDATE OR ABORT `gift` SET `state` = ?,`is_rewarded` = ? WHERE `day` = ? AND `month` = ? AND `year` = ?";
        }
    }

    @Override
    public final void bind(sql.BoundStatement statement, Object value) {
        Gift gift = (Gift) value;
        // Placeholders are numbered in statement order: an update binds state at 1 and is_rewarded
        // at 2, then day, month and year at 3 to 5, while a delete binds only day, month and year
        // at 1 to 3.
        int index = 1;
        if (kind != 0) {
            statement.bindLong(index++, gift.state);
            statement.bindLong(index++, gift.isRewarded ? 1 : 0);
        }
        statement.bindLong(index++, gift.day);
        statement.bindLong(index++, gift.month);
        statement.bindLong(index, gift.year);
    }
}
