/*
 * A suspend block that builds the paged follower stream for one user. Invoking it creates a fresh
 * copy with the given completion and runs that copy. invokeSuspend builds a paging config through
 * PagingConfigs.create, wraps a follower source factory for the repository and user, and returns
 * the flow of a PagedStream over them.
 */
package unnamed

class UserFollowersStreamContinuation(val repository: AccountRepository2, val userId: Int,
    completion: TaskContinuation<*>?) :
    SuspendLazyVal2(2,completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: TaskContinuation<*>?): TaskContinuation<Unit> {
        return UserFollowersStreamContinuation(repository, userId, completion) as TaskContinuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as TaskContinuation<*>?) as UserFollowersStreamContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val config = PagingConfigs.create(result, 12, false, 0, 58)
        val sourceFactory = FollowerPagingSourceFactory(repository, userId)
        return PagedStream(SourceFactoryWrapper(sourceFactory, null), config).flow
    }

}
