/*
 * Product change events: a saved-state change by product number, none, or other.
 */
package unnamed

sealed class ProductChangeEvent {
    data class ProductSavedChanged(val productNo: Long, val isSaved: Boolean) : ProductChangeEvent()
    object ProductEventNone : ProductChangeEvent()
    object ProductEventOther : ProductChangeEvent()
}
