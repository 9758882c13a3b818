/*
 * SQL statement that adds one to the run attempt count of the workspec row whose id is bound to
 * the placeholder.
 */
package unnamed;

public final class IncrementRunAttemptQuery extends SqlStatement {
    public IncrementRunAttemptQuery(AppDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
    }
}
