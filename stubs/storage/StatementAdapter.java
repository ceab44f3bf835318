// Stand-in for AndroidX Room's SharedSQLiteStatement, EntityInsertionAdapter and EntityDeletionOrUpdateAdapter: runs an entity's statement and tells the table's observers.
package storage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sql.BoundStatement;

public abstract class StatementAdapter implements persistence.PictureDao, database.PictureDao {
    private static final Pattern TABLE =
            Pattern.compile("(?i)(?:\\bINTO|^\\s*UPDATE(?:\\s+OR\\s+\\w+)?|^\\s*DELETE\\s+FROM)\\s+`?(\\w+)`?");

    /** The database the statements run on. */
    public final TransactionHelper database;
    private String table;

    public StatementAdapter(TransactionHelper database, int mode) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(BoundStatement statement, Object entity);

    /** Compiles the statement. Like Room, it refuses to run on the main thread. */
    public BoundStatement acquire() {
        database.assertNotMainThread();
        return database.compileStatement(createQuery());
    }

    public void release(BoundStatement statement) {
        statement.close();
    }

    /** The table this statement writes, which observers of that table are told about. */
    private String table() {
        if (table == null) {
            Matcher m = TABLE.matcher(createQuery());
            table = m.find() ? m.group(1) : "";
        }
        return table;
    }

    private void changed() {
        database.getInvalidationTracker().notifyChanged(table());
    }

    @Override
    public void insert(Object entity) {
        insertAndReturnId(entity);
    }

    public long insertAndReturnId(Object entity) {
        BoundStatement statement = acquire();
        try {
            bind(statement, entity);
            long id = statement.executeInsert();
            changed();
            return id;
        } finally {
            release(statement);
        }
    }

    public void insert(Iterable entities) {
        BoundStatement statement = acquire();
        try {
            for (Object entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
            changed();
        } finally {
            release(statement);
        }
    }

    /** Runs the delete or update for one entity and returns the number of rows it changed. */
    public int handle(Object entity) {
        BoundStatement statement = acquire();
        try {
            bind(statement, entity);
            int count = statement.executeUpdateDelete();
            changed();
            return count;
        } finally {
            release(statement);
        }
    }

    @Override
    public int delete(Object entity) {
        return handle(entity);
    }
}
