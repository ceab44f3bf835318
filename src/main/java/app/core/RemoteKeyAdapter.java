/*
 * Binds either a paging key row or a bare slug for page_remote_key, with kind fixing both the
 * statement and the type of value that bind expects.
 */
package app.core;

import com.lanletec.core.data.model.page.PageRemoteKey;
import com.lanletec.core.data.room.AppDatabase;

/**
 * Statements of {@link RemoteKeyDao}. Kind 0 inserts a key, replacing the slug's earlier one; any
 * other kind deletes the key of a slug, given as a String.
 */
public final class RemoteKeyAdapter extends storage.StatementAdapter {
    public final int kind;

    public RemoteKeyAdapter(AppDatabase __db, int kind) {
        // The second argument follows kind: 1 for the insert and 0 for the delete, as
        // EntryInsertAdapter passes 1 and EntryDeleteUpdateAdapter passes 0.
        super(__db, kind == 0 ? 1 : 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `page_remote_key` (`label`,`next_key`) VALUES (?,?)";
            default:
                return "DELETE FROM `page_remote_key` WHERE `label` = ?";
        }
    }

    @Override
    public final void bind(sql.BoundStatement statement, Object value) {
        switch (kind) {
            case 0: {
                PageRemoteKey key = (PageRemoteKey) value;
                // A null label or next key is bound as SQL NULL, and next_key is unboxed from its
                // Integer only when it is present.
                if (key.label == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key.label);
                }
                if (key.nextKey == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, key.nextKey);
                }
                break;
            }
            default:
                // A null slug binds NULL, and since NULL equals nothing in SQL, the delete then
                // removes no rows.
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, (String) value);
                }
                break;
        }
    }
}
