package unnamed

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

class RecentSearchedUserDaoImpl(val database: DatabaseProvider) : RecentSearchDao {
    val insertAdapter: RecentSearchedUserInsertAdapter
    val deleteAdapter: RecentSearchedUserDeleteAdapter

    init {
        this.insertAdapter = RecentSearchedUserInsertAdapter(9)
        this.deleteAdapter = RecentSearchedUserDeleteAdapter()
    }

    override fun observeRecentUsers(): FlowSource {
        // The flow is tied only to the tables named here; list every table the query reads.
        val tables = arrayOf("recent_searched_users")
        val query = RecentUsersQuery()
        return QueryFlows.createFlow(database, tables, query)
    }

    /**
     * All four writes run through DbExecutor the same way.
     */
    override fun clearAll(continuation: ClearAllContinuation): Any {
        val task = ClearAllTask(1)
        // If the task suspends, the marker goes back to the caller to resume later; otherwise the
        // write is done and Unit is returned.
        val result = DbExecutor.execute(continuation, database, task, false, true)
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun prune(continuation: SaveUserContinuation): Any {
        val task = PruneTask(0)
        val result = DbExecutor.execute(continuation, database, task, false, true)
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun save(item: RecentSearchedUser, continuation: SaveUserContinuation): Any {
        // The task receives this DAO and the entity, not a prebuilt statement.
        val task = SaveUserTask(1, this, item)
        val result = DbExecutor.execute(continuation, database, task, false, true)
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun remove(item: RecentSearchedUser, continuation: RemoveUserContinuation): Any {
        // Removal depends only on the entity's userId, as bound by the delete adapter.
        val task = RemoveUserTask(0, this, item)
        val result = DbExecutor.execute(continuation, database, task, false, true)
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

}
