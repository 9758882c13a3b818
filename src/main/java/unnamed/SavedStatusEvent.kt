/*
 * Pairs a product number with whether that product is now saved.
 */
package unnamed

data class SavedStatusEvent(val productNo: Long, val isSaved: Boolean)
