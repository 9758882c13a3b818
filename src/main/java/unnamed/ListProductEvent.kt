package unnamed

import com.ralverex.popchillapp.data.models.Category
import com.ralverex.popchillapp.data.models.product.Condition

/** What the listing's choice sheets send to ListProductViewModel.processListingEvent. */
sealed class ListProductEvent {
    /** The seller picked this condition. */
    data class SelectCondition(val condition: Condition) : ListProductEvent()

    /** The seller picked this category in place of the one set. */
    data class OverrideCategory(val category: Category) : ListProductEvent()
}
