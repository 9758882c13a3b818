/*
 * Query whose SQL deletes all rows of the WorkProgress table on the supplied database.
 */
package unnamed;

public final class DeleteWorkProgressQuery extends SharedSqlQuery {

    @Override
    public final String createSql() {
        return "DELETE FROM WorkProgress";
    }

    public DeleteWorkProgressQuery(DatabaseProvider database) {
        super(database);
    }
}
