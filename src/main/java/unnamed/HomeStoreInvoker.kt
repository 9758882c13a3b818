/*
 * A no-argument function object that dispatches LoadTrigger.INITIAL to the given HomeStore.
 */
package unnamed

internal class HomeStoreInvoker(val secureShareSnackBarHandler: HomeStore) : () -> Any? {
    override fun invoke(): Any? = secureShareSnackBarHandler.dispatch(LoadTrigger.INITIAL, null)
}
