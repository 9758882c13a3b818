/*
 * Runs each u0 body against an executor built over the delegate view model's writable database.
 * close closes that same view model.
 */
package unnamed

class DatabaseSessionWrapper(
    val delegate: SessionViewModelFactory,
) : k54 {

    override suspend fun <T> u0(
        inTransaction: Boolean,
        body: suspend (SqlStatementExecutor) -> T
    ): T {
        val helper = delegate.viewModel
        helper.databaseName
        return body(SqlStatementExecutor(SqlStatementPreparer(helper.writableDatabase)))
    }

    override fun close() {
        delegate.viewModel.close()
    }

}
