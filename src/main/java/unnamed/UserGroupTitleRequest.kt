package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation

/** Loads the name of user group [groupId]; errors come back as a failure, not thrown. */
class UserGroupTitleRequest(
    private val repository: ProfileApi,
    private val groupId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<Any> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any> =
        apiResult(Dispatchers.IO) { repository.getGroupInfo(groupId) }
}
