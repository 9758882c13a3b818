/*
 * Runs one statement against a Transaction acquired from the shared query base. The subclass binds
 * the item, then the statement executes, and the Transaction is released even if binding or
 * execution throws.
 */
package unnamed

@Dao
abstract class TransactionalWriter<T>(
    db: DatabaseProvider
) : SharedSqlQuery(db) {
    fun runInTransaction(statement: T) {
        val preparedStmt: Transaction = acquire()
        try {
            bindStatement(preparedStmt, statement)
            preparedStmt.execute()
        } finally {
            release(preparedStmt)
        }
    }

    abstract fun bindStatement(preparedStatement: Transaction, statement: T)
}
