package unnamed

import androidx.paging.compose.LazyPagingItems

/**
 * The receiver must be a LazyPagingItems, or invoke throws ClassCastException.
 */
internal class ReceiverFunctionAdapter(
    arity: Int, owner: Any?, ownerType: Class<*>?, name: String, signature: String, flags: Int
): CameraPropertyFunction(arity, owner, ownerType, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as LazyPagingItems<*>).refresh()
    }
}
