/*
 * Ignores the text argument, opens the database on each call and wraps it in a statement preparer.
 */
package unnamed

class SessionViewModelFactory(
    private val viewModel: DatabaseOpenHelper,
) : TextResolver {

    override fun resolve(text: String): DatabaseBase =
        SqliteStatementPreparer(viewModel.openDatabase())
}
