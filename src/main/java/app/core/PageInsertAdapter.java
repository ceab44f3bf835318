/*
 * Binds a Page into an insert on the page table, with kind choosing in createQuery whether a
 * conflict replaces the row or aborts. Both statements share the same six columns, so bindPage
 * fills one placeholder per column, in the same order, for either kind.
 */
package app.core;

import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.room.AppDatabase;

/**
 * Insert adapter for {@link Page}.
 */
public final class PageInsertAdapter extends storage.StatementAdapter {
    /** 0 replaces on conflict, any other value aborts. */
    public final int kind;

    public PageInsertAdapter(AppDatabase __db, int kind) {
        super(__db, 1);
        this.kind = kind;
    }

    /**
     * Positions 1 to 6 match the column list id, game_id, image, image_filename,
     * number_of_diamond, is_new. Null strings become SQL NULL, and isNew is stored as 1 or 0.
     */
    public final void bindPage(sql.BoundStatement stmt, Page value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.gameId);
        if (value.image == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.image);
        }
        if (value.imageFilename == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.imageFilename);
        }
        stmt.bindLong(5, value.numberOfDiamond);
        final int _tmp = value.isNew ? 1 : 0;
        stmt.bindLong(6, _tmp);
    }

    @Override
    public final String createQuery() {
        final String _query;
        switch (kind) {
            case 0:
                // INSERT OR REPLACE deletes any row that conflicts on a unique key before
                // inserting, so kind 0 acts as an upsert keyed on id.
                _query = "INSERT OR REPLACE INTO `page` (`id`,`game_id`,`image`,`image_filename`,`number_of_diamond`,`is_new`) VALUES (?,?,?,?,?,?)";
                break;
            default:
                _query = "INSERT OR ABORT INTO `page` (`id`,`game_id`,`image`,`image_filename`,`number_of_diamond`,`is_new`) VALUES (?,?,?,?,?,?)";
                break;
        }
        return _query;
    }

    @Override
    public final void bind(sql.BoundStatement statement, Object value) {
        switch (kind) {
            case 0: {
                bindPage(statement, (Page) value);
                break;
            }
            default: {
                bindPage(statement, (Page) value);
                break;
            }
        }
    }
}
