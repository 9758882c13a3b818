/*
 * Supplies the SQL that deletes every worktag row for one work spec. The single placeholder must
 * be bound to a work_spec_id before the statement runs.
 */
package unnamed;

public final class WorkTagDeleteQuery extends SharedSqlQuery {
    @Override
    public final String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }

    public WorkTagDeleteQuery(DatabaseProvider databaseProvider) {
        super(databaseProvider);
    }
}
