/*
 * Loads the user's receiving information off the main thread. It then publishes the list and
 * selects a matching receiver, or reports the failure; loading ends in either case.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend function: 'getUserReceivingInformation'
suspend fun OrderShippingViewModel.getUserReceivingInformation() {
    val outcome = withContext(Dispatchers.Default) {
        shippingRepository.getUserReceivingInformation()
    }

    when (outcome) {
        is ApiOutcome.Success<*> -> {
            @Suppress("UNCHECKED_CAST")
            val infos = outcome.value as List<ReceiverInfo>?
            receiverInfos.value = infos
            // A null list is still stored, but selectMatchingReceiver is skipped.
            infos?.let(::selectMatchingReceiver)
        }

        is ApiOutcome.Failure -> onResultDefault(outcome.error, outcome.message)
    }

    // Reset after either outcome, once its branch has run.
    isLoading.value = false
    return
}
