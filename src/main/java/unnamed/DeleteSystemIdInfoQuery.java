/*
 * Supplies the SQL that deletes the SystemIdInfo rows whose work_spec_id matches the single bound
 * parameter.
 */
package unnamed;

public final class DeleteSystemIdInfoQuery extends SharedSqlQuery {
    public DeleteSystemIdInfoQuery(DatabaseProvider databaseProvider) {
        super(databaseProvider);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
