package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The page's wish for the soft keyboard: each emit records whether it should show and why. */
class KeyboardEvent {
    private val request = MutableStateFlow<Pair<Boolean, String>?>(null)
    val requests = request.asStateFlow()

    fun emit(show: Boolean, reason: String) {
        request.value = show to reason
    }
}
