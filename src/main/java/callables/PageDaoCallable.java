package callables;

import android.database.Cursor;

import app.core.PageRepository;
import app.core2.PreferenceStore;

import java.util.concurrent.Callable;

/**
 * Queries of the page DAO run by Room's observed LiveData; kind selects the query. Kind 12 counts
 * the rows of its single-number query (the modified works).
 */
public final class PageDaoCallable implements Callable<Object> {
    public final PageRepository repository;
    public final u1.RoomSQLiteQuery query;

    public PageDaoCallable(PageRepository repository, u1.RoomSQLiteQuery query, int kind) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = PreferenceStore.query((storage.TransactionHelper) repository.database, query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
