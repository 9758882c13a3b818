package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the dispute details: the order and the side ([isBuyer]) that reads it. */
data class DisputeDetailsArgs(
    val orderId: Long,
    val isBuyer: Boolean = true,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DisputeDetailsArgs {
            bundle.classLoader = DisputeDetailsArgs::class.java.classLoader
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return DisputeDetailsArgs(bundle.getLong("orderId"), bundle.getBoolean("isBuyer", true))
        }
    }
}
