/*
 * Shared SQL statement that sets schedule_requested_at on one workspec row; the first placeholder
 * binds the new value and the second binds the row id.
 */
package unnamed;

public final class WorkSpecScheduleUpdateQuery extends SharedSqlQuery {
    public WorkSpecScheduleUpdateQuery(DatabaseProvider provider) {
        super(provider);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
    }
}
