/*
 * Runs a SessionLambda for the given UUID inside the provider's database transaction, then, once
 * that returns, cleans up with the provider's context, database and logger.
 */
package unnamed

import java.util.UUID

class SessionCallback2(
    val databaseProvider: SessionManager,
    val intValue: UUID,
) : LambdaBase(0), Function0<Unit> {

    override fun invoke() {
        this.databaseProvider.database.runInTransaction(
            TaskRunnable(SessionLambda(0, this.databaseProvider, this.intValue), 1),
        )
        SessionCleaner.clean(
            this.databaseProvider.context,
            this.databaseProvider.database,
            this.databaseProvider.logger,
        )
    }
}
