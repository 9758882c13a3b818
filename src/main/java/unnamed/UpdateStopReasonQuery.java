package unnamed;

/**
 * Query that sets the stop reason of a work spec.
 */
public final class UpdateStopReasonQuery extends SharedSqlQuery
{
    /***************************************************************
    * METHODS
    ***************************************************************/

    @Override
    public final String createQuery()
    {
        // The placeholders bind in order: the stop reason first, then the id of the work spec row
        // to update.
        return "UPDATE workspec SET stop_reason=? WHERE id=?";
    }

    /**
     * Initializes the query with the specified database provider.
     */
    public UpdateStopReasonQuery(DatabaseProvider databaseProvider)
    {
        super(databaseProvider);
    }
}
