package unnamed

import com.ralverex.popchillapp.data.models.order.details.ButtonAction

internal suspend fun OrderDetailsViewModel.performOrderActionCoroutine(orderId: Long, action: ButtonAction) {
    // The button stays LOADING only while the request runs. Both outcomes reset it to DEFAULT
    // below.
    firstFilter.value = ButtonState.LOADING

    when (val result = repository.performOrderAction(action = action, orderNo = orderId)) {
        is ApiOutcome.Success -> {
            buttonAction.value = Pair(action, true)
        }
        is ApiOutcome.Failure -> {
            handleError(result.type, result.message)
        }
    }
    firstFilter.value = ButtonState.DEFAULT
}
