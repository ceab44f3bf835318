/*
 * Binds a Page to either a delete or an update statement on the page table. The kind field chooses
 * the statement text in createQuery and the bindings in bindPage, and bind casts each value to
 * Page before delegating. Placeholder positions in bindPage must match the column order of the
 * query strings.
 */
package app.core;

import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.room.AppDatabase;

/**
 * Deleting/Updating adapter for {@link Page}.
 */
public final class PageDeleteUpdateAdapter extends storage.StatementAdapter {
    /** 0 deletes, any other value updates. */
    public final int kind;

    public PageDeleteUpdateAdapter(AppDatabase __db, int kind) {
        super(__db, 0);
        this.kind = kind;
    }

    /**
     * Kind 0 fills the single id placeholder of the DELETE. For any other kind, positions 1 to 6
     * follow the SET list and position 7 is the WHERE id, so the row is matched and rewritten with
     * the same id. Null strings are bound as SQL NULL, and isNew is bound as 1 or 0.
     */
    public final void bindPage(sql.BoundStatement stmt, Page value) {
        switch (kind) {
            case 0: {
                stmt.bindLong(1, value.id);
                break;
            }
            default: {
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
                stmt.bindLong(7, value.id);
                break;
            }
        }
    }

    @Override
    public final String createQuery() {
        final String _query;
        switch (kind) {
            case 0:
                _query = "DELETE FROM `page` WHERE `id` = ?";
                break;
            default:
                // UPDATE OR ABORT stops the statement on a constraint conflict rather than
                // replacing the conflicting row.
                _query = "UPDATE OR ABORT `page` SET `id` = ?,`game_id` = ?,`image` = ?,`image_filename` = ?,`number_of_diamond` = ?,`is_new` = ? WHERE `id` = ?";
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
