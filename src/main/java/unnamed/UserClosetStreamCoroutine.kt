package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Never suspends: it builds the pager and returns its Flow of pages straight away.
 */
@Suppress("UNCHECKED_CAST")
class UserClosetStreamCoroutine(
    val repository: UserRepository,
    val userId: Int,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UserClosetStreamCoroutine(repository, userId, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as UserClosetStreamCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        // Pages of 12 without placeholders, so the list holds only loaded items; the factory gives
        // each refresh a new source.
        return Pager(
            PagingConfig(pageSize = 12, enablePlaceholders = false),
            pagingSourceFactory = UserClosetPagingSourceFactory(
                repository,
                userId
            )
        )
            .flow
    }
}
