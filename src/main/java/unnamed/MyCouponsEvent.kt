/*
 * A sealed set of coupon events: an error carrying a message, navigation to entry, and a
 * refresh-failure dialog.
 */
package unnamed

sealed interface MyCouponsEvent {
    data class ShowError(val message: String) : MyCouponsEvent
    data object NavigateToEntry : MyCouponsEvent
    data object ShowRefreshAccountFailedDialog: MyCouponsEvent

}
