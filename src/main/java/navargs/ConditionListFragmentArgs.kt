package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.product.Condition

/**
 * Arguments of the condition list: whether it is only an overview, the category it belongs to and
 * the conditions to show.
 */
data class ConditionListFragmentArgs(
    val isOverview: Boolean = false,
    val category: String? = null,
    val conditionList: Array<Condition>? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConditionListFragmentArgs {
            // Set before reading so that the Condition parcelables unmarshal.
            bundle.classLoader = ConditionListFragmentArgs::class.java.classLoader
            return ConditionListFragmentArgs(
                bundle.getBoolean("isOverview", false),
                bundle.getString("category"),
                bundle.getParcelableArray("conditionList")?.map { it as Condition }?.toTypedArray(),
            )
        }
    }
}
