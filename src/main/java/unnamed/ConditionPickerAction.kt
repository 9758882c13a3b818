package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** The listing step's way to the condition sheet, under the header title it shows. */
data class ConditionPickerAction(val headerTitle: String?) : NavDirections {
    override val actionId: Int get() = R.id.selectConditionFragment
    override val arguments get() = bundleOf("headerTitle" to headerTitle)
}
