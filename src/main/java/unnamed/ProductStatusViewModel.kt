/*
 * Observable fields for a product status screen, starting not loading and with a DISABLED status.
 */
package unnamed

class ProductStatusViewModel : BaseViewModel() {
    val isLoading = LiveValue(false)
    val messageText = LiveValue<String>()
    val status = LiveValue(ButtonState.DISABLED)
    val detailMessage = LiveValue<String>()
    val lastUpdated = LiveValue<Long>()
}
