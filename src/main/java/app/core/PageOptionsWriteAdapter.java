/*
 * Binds PageOptions to a delete or update statement on the page_options table, keyed by page_id.
 * The kind field selects both the SQL in createQuery and the placeholder layout in
 * bindPageOptions. The two must be changed together whenever a column is added or reordered.
 */
package app.core;

import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.room.AppDatabase;

/**
 * Writing/Deleting manager for {@link PageOptions}.
 */
public final class PageOptionsWriteAdapter extends storage.StatementAdapter {
    /** 0 deletes, any other value updates. */
    public final int kind;

    public PageOptionsWriteAdapter(AppDatabase __db, int kind) {
        super(__db, 0);
        this.kind = kind;
    }

    /**
     * Kind 0 binds only the page_id for the DELETE. The update binds nine placeholders: eight SET
     * columns in query order, then page_id again for the WHERE, so the row keeps its key. Nullable
     * timestamps and strings become SQL NULL, and the two booleans become 1 or 0; for example,
     * isBuy true and isModified false bind 1 at position 3 and 0 at position 7.
     */
    public final void bindPageOptions(sql.BoundStatement statement, PageOptions value) {
        switch (kind) {
            case 0: {
                statement.bindLong(1, value.pageId);
                break;
            }
            default: {
                statement.bindLong(1, value.pageId);
                statement.bindLong(2, value.gameId);
                final int _tmpIsBuy = value.isBuy ? 1 : 0;
                statement.bindLong(3, _tmpIsBuy);
                if (value.createdAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.createdAt);
                }
                if (value.modifiedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.modifiedAt);
                }
                if (value.imageFilename == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.imageFilename);
                }
                final int _tmpIsModified = value.isModified ? 1 : 0;
                statement.bindLong(7, _tmpIsModified);
                // The image is read through its accessor, once for the null test and again for the
                // value.
                if (value.getImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getImage());
                }
                statement.bindLong(9, value.pageId);
                break;
            }
        }
    }

    @Override
    public final String createQuery() {
        final String _query;
        switch (kind) {
            case 0:
                _query = "DELETE FROM `page_options` WHERE `page_id` = ?";
                break;
            default:
                _query = "UPDATE OR ABORT `page_options` SET `page_id` = ?,`game_id` = ?,`is_buy` = ?,`created_at` = ?,`modified_at` = ?,`image_filename` = ?,`is_modified` = ?,`image` = ? WHERE `page_id` = ?";
                break;
        }
        return _query;
    }

    /**
     * Both variants bind through bindPageOptions, which chooses the bindings by kind.
     */
    @Override
    public final void bind(sql.BoundStatement statement, Object value) {
        switch (kind) {
            case 0: {
                bindPageOptions(statement, (PageOptions) value);
                break;
            }
            default: {
                bindPageOptions(statement, (PageOptions) value);
                break;
            }
        }
    }
}
