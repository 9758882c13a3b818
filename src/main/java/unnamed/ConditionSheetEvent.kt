package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Condition

/**
 * The product page's way to the conditions sheet: its header title, whether the viewer is the
 * buyer, and the conditions it lists (the keys ConditionsFragmentArgs reads).
 */
class ConditionSheetEvent(
    val headerTitle: String,
    val isBuyer: Boolean,
    val data: Array<Condition>?,
) : NavDirections {
    override val actionId: Int get() = R.id.conditionsFragment
    override val arguments get() = bundleOf("headerTitle" to headerTitle, "isBuyer" to isBuyer, "data" to data)
}
