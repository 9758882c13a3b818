/*
 * Collects the fragment view model's items flow indefinitely, passing each emission to a
 * UserSharingCollector. The throw after collect runs only if the flow ever completes.
 */
package unnamed

import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

class UserSharingBindJob(private val fragment: UserSharingFragment) {
    suspend fun run(): Nothing {
        val itemsFlow = with(fragment) {
            with(viewModel) {
                itemsFlow
            }
        }
        itemsFlow.collect(UserSharingCollector(fragment)::collect)
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
