package querytask;

import app.core.PageRepository;

import com.lanletec.core.data.room.AppDatabase;

/**
 * Shared statements of the page DAO. Kind 2 clears the stored pages of one game, which a refresh
 * does before it stores the game's first page again.
 */
public final class QueryTask extends storage.StatementAdapter {

    public QueryTask(PageRepository owner, AppDatabase __db, int kind) {
        super(__db, 0);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM page WHERE game_id = ?";
    }

    /** The value is the game id. */
    @Override
    public final void bind(sql.BoundStatement statement, Object gameId) {
        statement.bindLong(1, (Long) gameId);
    }
}
