package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.Reason

/** The order disputed and the reasons handed on with the pick; a bundle without the order fails. */
data class SelectDisputeReasonFragmentArgs(
    val orderSn: Long,
    val reasonList: Array<Reason>? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDisputeReasonFragmentArgs {
            if (!bundle.hasBundleKey(SelectDisputeReasonFragmentArgs::class.java, "orderSn"))
                Assertions.fail("Required argument \"orderSn\" is missing and does not have an android:defaultValue")
            return SelectDisputeReasonFragmentArgs(bundle.getLong("orderSn"),
                bundle.getParcelableArray("reasonList")?.map { it as Reason }?.toTypedArray())
        }
    }
}
