/*
 * Shared SQL statement that sets next_schedule_time_override on the workspec row with a given id;
 * bind the time first, then the id.
 */
package unnamed;

public final class WorkSpecNextScheduleQuery extends SharedSqlQuery {
    public WorkSpecNextScheduleQuery(DatabaseProvider database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
    }
}
