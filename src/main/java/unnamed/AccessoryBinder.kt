package unnamed

import com.ralverex.popchillapp.data.models.product.Accessory
import com.ralverex.popchillapp.ui.listing.views.SelectAccessoryFragment

/**
 * A tap on an accessory row (a copy) flips the pick of the step's accessory with its id; the
 * step's list is published again.
 */
class AccessoryBinder(
    private val kind: Int,
    private val items: ArrayList<Accessory>,
    private val fragment: SelectAccessoryFragment,
) : (Accessory) -> Unit {
    override fun invoke(accessory: Accessory) {
        items.first { it.id == accessory.id }.toggleSelectState()
        fragment.accessoryViewModel.accessories.value = items
    }
}
