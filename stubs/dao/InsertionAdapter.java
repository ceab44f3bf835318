// Stand-in for AndroidX WorkManager's DependencyDao insertion adapter: stores that one work waits for another.
package dao;

public final class InsertionAdapter extends storage.StatementAdapter {
    public InsertionAdapter(Object owner, database.TransactionHelper db, int kind) {
        super(db, 1);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    /** The entity is the pair {work spec id, prerequisite id}. */
    @Override
    public void bind(sql.BoundStatement statement, Object entity) {
        String[] pair = (String[]) entity;
        for (int i = 0; i < 2; i++) {
            if (pair[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, pair[i]);
            }
        }
    }
}
