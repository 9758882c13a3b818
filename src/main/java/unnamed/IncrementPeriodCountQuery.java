/*
 * SQL statement that adds one to period_count on the workspec row whose id is bound to its single
 * parameter.
 */
package unnamed;

public final class IncrementPeriodCountQuery extends SharedSqlQuery {

	public IncrementPeriodCountQuery(DatabaseProvider work) {
		super(work);
	}

	@Override
	public final String getQuery() {
		return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
	}
}
