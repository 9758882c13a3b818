package unnamed

import com.ralverex.popchillapp.data.models.product.Condition

/** What the listing's choice sheets send to ListProductViewModel.processListingEvent. */
sealed class ListProductEvent {
    /** The seller picked this condition. */
    data class SelectCondition(val condition: Condition) : ListProductEvent()
}
