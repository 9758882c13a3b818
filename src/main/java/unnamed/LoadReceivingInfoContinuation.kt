package unnamed

import com.ralverex.popchillapp.data.models.order.details.ReceiverInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend function: 'getUserReceivingInformation'
suspend fun OrderShippingViewModel.getUserReceivingInformation() {
    // Loading runs on Dispatchers.Default; the results are applied in the caller's context.
    val outcome = withContext(Dispatchers.Default) {
        loadReceiverInfos(repository = shippingRepository)
    }

    when (outcome) {
        is ApiOutcome.Success<*> -> {
            @Suppress("UNCHECKED_CAST")
            val infos = outcome.value as List<ReceiverInfo>?
            receiverInfos.value = infos
            // A null list is still stored, but updateSelectedReceiver is skipped.
            infos?.let(::updateSelectedReceiver)
        }

        is ApiOutcome.Failure -> onResultDefault(
            apiResponseMessage = outcome.message,
            code = outcome.code
        )

        else -> throw NoWhenBranchMatchedException()
    }

    // Cleared after both success and failure.
    isLoading.value = false
    return
}
