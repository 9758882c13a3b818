/*
 * Holds what BargainRecordComposeViewModel.updateFromRecord keeps across suspensions: the record,
 * user, offer action and status, button state, item, three boxed integers, one int, one long, the
 * resume value and a label.
 */
package unnamed

import com.ralverex.popchillapp.data.models.bargain.BargainItem
import com.ralverex.popchillapp.data.models.bargain.BargainRecord
import com.ralverex.popchillapp.data.models.bargain.BargainUser

/**
 * Continuation that keeps the state of [BargainRecordComposeViewModel.updateFromRecord] between suspensions.
 */
class UpdateFromRecordContinuation(
    @JvmField val viewModel: BargainRecordComposeViewModel,
    completion: ContinuationBase
) : ContinuationBase(completion) {
    @JvmField
    var record: BargainRecord? = null

    @JvmField
    var user: BargainUser? = null

    @JvmField
    var offerAction: BargainRecordComposeViewModel.BargainOfferAction? = null

    @JvmField
    var offerStatus: BargainRecordComposeViewModel.BargainOfferStatus? = null

    @JvmField
    var buttonState: ButtonState? = null

    @JvmField
    var item: BargainItem? = null

    @JvmField
    var firstSavedInteger: Int? = null

    @JvmField
    var secondSavedInteger: Int? = null

    @JvmField
    var thirdSavedInteger: Int? = null

    @JvmField
    var savedInt: Int = 0

    @JvmField
    var savedLong: Long = 0L

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // The resume value is kept in result so the function can read it when it re-enters.
        this.result = result
        // Sets the sign bit of label, then re-enters updateFromRecord with this object and null
        // for its middle argument.
        label = label or Int.MIN_VALUE
        return BargainRecordComposeViewModel.updateFromRecord(viewModel, null, this)
    }
}
