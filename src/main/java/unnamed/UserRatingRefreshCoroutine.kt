package unnamed

import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts loading the ratings and building the ratings stream as two separate coroutines. */
suspend fun refreshRatings(scope: CoroutineScope, fragment: UserRatingFragment, userId: Long) {
    // Both launches start at once and run concurrently, so neither waits for the other.
    scope.launch { loadRatings(fragment, userId) }
    scope.launch { collectRatingsStream(fragment, userId) }
}
