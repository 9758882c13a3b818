/*
 * Runs SQL and transactions against one SqliteStatementPreparer. execute prepares a statement,
 * hands it to the block as a DatabaseConnection, and closes it through use even if the block
 * throws. transaction begins a transaction on the preparer's delegate in the requested mode, runs
 * the block with an inner Scope whose execute routes back to the outer executor, and ends the
 * transaction in finally. Both database getters expose the preparer itself.
 */
package unnamed

/**
 * 便于在[block]块中执行sql同时能访问到数据库操作类型
 */
class DatabaseTransactionExecutor(
    val preparer: SqliteStatementPreparer
) : TransactionExecutor, HasDatabase {

    override suspend fun <T> transaction(
        mode: TransactionExecutor.TransactionMode,
        block: suspend TransactionScope<T>.() -> T
    ): T {
        return runTransaction(mode, block)
    }

    override suspend fun <T> execute(sql: String, block: DatabaseConnection.() -> T): T {
        this.preparer.prepare(sql).use {
            return block.invoke(it)
        }
    }

    override suspend fun inTransaction(): Boolean {
        return preparer.delegate.inTransaction()
    }

    override val database: DatabaseBase
        get() = preparer


    suspend fun <T> runTransaction(
        mode: TransactionExecutor.TransactionMode,
        function: suspend TransactionScope<T>.() -> T
    ): T {
        val db = this.preparer.delegate
        db.inTransaction()
        when (mode) {
            TransactionExecutor.TransactionMode.DEFERRED -> db.beginDeferredTransaction()
            TransactionExecutor.TransactionMode.IMMEDIATE -> db.beginImmediateTransaction()
            TransactionExecutor.TransactionMode.EXCLUSIVE -> db.beginExclusiveTransaction()
        }
        try {
            val result = function.invoke(Scope<T>())
            // Reached only when the block returns normally; if it throws, endTransaction still
            // runs but the transaction was never marked successful.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
            db.inTransaction()
        }
    }

    /**
     * 事务块中的作用域，语句仍由外层执行器准备
     */
    inner class Scope<T> : TransactionScope<T>, HasDatabase {
        override suspend fun <R> execute(sql: String, block: DatabaseConnection.() -> R): R {
            return this@DatabaseTransactionExecutor.execute(sql, block)
        }

        override val database: DatabaseBase
            get() = this@DatabaseTransactionExecutor.preparer
    }

}
