/*
 * Bundles three fixed callbacks in one Function1, picked by the private variant number; only the
 * three companion instances exist, since the constructor is private.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import kotlin.jvm.internal.Lambda

class VariantCallback private constructor(private val variant: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Each branch casts its argument, so a value of another type throws ClassCastException;
        // variants other than 0 and 1 reach the error branch.
        when (variant) {
            0 -> {
                // Only reads the values; nothing is changed
                (p1 as TransformMatrix).values
            }
            1 -> {
                (p1 as ResultCallback).onResult(null)
            }
            else -> {
                (p1 as ErrorHandler).onError(null, SendbirdException("This configuration is only supported to UIKit users.", 800111))
            }
        }
    }

    companion object {
        @JvmField
        val FLOAT_HANDLER = VariantCallback(0)
        @JvmField
        val FLAG_HANDLER = VariantCallback(1)
        @JvmField
        val ERROR_HANDLER = VariantCallback(2)
    }
}
