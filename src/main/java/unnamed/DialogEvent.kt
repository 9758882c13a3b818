/*
 * Defines a closed set of dialog events: a dismiss, a snackbar or error message, and two
 * confirmations keyed by product number, the second adding style data and a status.
 */
package unnamed

import com.ralverex.popchillapp.data.models.StyleData

public sealed interface DialogEvent {
    /**
     * Dismiss carries no data, so it is a single object.
     */
    object Dismiss : DialogEvent

    data class ShowSnackBar(
        val message: String
    ) : DialogEvent

    data class ShowErrorDialog(
        val message: String
    ) : DialogEvent

    data class ShowPinConfirmDialog(
        val productNo: Long
    ) : DialogEvent

    data class ShowFeatureForceConfirmDialog(
        val productNo: Long,
        val dialogData: StyleData,
        val status: String
    ) : DialogEvent
}
