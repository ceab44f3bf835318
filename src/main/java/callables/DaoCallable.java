package callables;

import app.core.RemoteKeyDao;

import com.lanletec.core.data.model.page.PageRemoteKey;

import database.SqlQuery;

import java.util.concurrent.Callable;

/**
 * Runs one DAO query when called. The kind picks the query's DAO and row type.
 */
public final class DaoCallable implements Callable {
    public final int kind;
    public final RemoteKeyDao dao;
    public final SqlQuery statement;

    public DaoCallable(RemoteKeyDao dao, SqlQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (kind) {
            default: {
                // Kind 13 reads the stored remote key. A Single cannot carry null, so a missing key
                // fails the load, as Room's Single queries do.
                PageRemoteKey key = dao.read(statement);
                if (key == null) {
                    throw new IllegalStateException("Query returned empty result set: " + statement.getSql());
                }
                return key;
            }
        }
    }
}
