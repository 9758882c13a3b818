/*
 * Loads the title of one group on the IO dispatcher and shows its name as the search query. A
 * failure goes to the default result handler.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.list.TypeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserGroupTitleCoroutine(
    private val viewModel: InputStateViewModel,
    private val groupId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The request object is itself the block run on IO, and the result is handled after
        // withContext returns to the caller's context.
        when (val result = withContext(Dispatchers.IO, UserGroupTitleRequest(viewModel.repository, groupId, null))) {
            is Result.Success -> {
                // data is cast to TypeInfo, so any other type throws here.
                viewModel.searchQuery.value = (result.data as TypeInfo).name
            }
            is Result.Failure -> ResultHandler.onResultDefault(viewModel, result.error, result.message)
        }
    }
}
