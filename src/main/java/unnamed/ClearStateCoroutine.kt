/*
 * When the query holds a string, this suspending step passes it to AccountRepository.show and then
 * clears the view model's firstState.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableState3

class ClearStateCoroutine(
    val query: MutableState3<*>,
    val repository: AccountRepository,
    val state: StateViewModel
) {

    /**
     * Set just before the repository call, and the clear after that call goes through it.
     */
    var pending: StateViewModel? = null

    suspend fun run() {
        // A null query skips both the call and the clear.
        val value = query.value as String?

        value?.let {
            pending = state

            AccountRepository.show(repository, it)

            pending!!.firstState.value = null
        }
    }
}
