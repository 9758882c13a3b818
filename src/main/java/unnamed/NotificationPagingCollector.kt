package unnamed

import com.ralverex.popchillapp.ui.notification.viewmodels.NotificationComposeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Loads the notification paging stream for [query] on the IO dispatcher and re-emits it
 * into the given collector.
 */
class NotificationPagingCollector(
    private val owner: NotificationComposeViewModel,
    private val query: String,
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        val repository = owner.repository
        // Only building the flow runs on IO; its items reach the collector in the caller's
        // context.
        val pagingFlow = withContext(Dispatchers.IO) {
            notificationPagingPages(repository, query)
        }
        // Suspends until the paging flow completes or is cancelled.
        collector.emitAll(pagingFlow)
    }
}
