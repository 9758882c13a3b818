/*
 * Reads the required export type from a navigation argument bundle. Each failure yields null
 * instead of args: a missing key, a type that a Bundle cannot carry, or a null value. Each case is
 * first passed to ArgumentChecks or UnsupportedOperations.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.ExportType
import java.io.Serializable

data class SelectExportTypeFragmentArgs(
    @JvmField
    val exportType: ExportType,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectExportTypeFragmentArgs? {
            val hasBundleKey = bundle.hasBundleKey(
                SelectExportTypeFragmentArgs::class.java,
                "exportType"
            )
            if (!hasBundleKey) {
                ArgumentChecks.fail("Required argument \"exportType\" is missing and does not have an android:defaultValue")
                return null
            }
            // The test depends only on the ExportType class, so every bundle takes the same
            // branch.
            val argExportType = when {
                Parcelable::class.java.isAssignableFrom(ExportType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExportType::class.java) -> {
                    bundle.get("exportType") as ExportType?
                }

                else -> {
                    UnsupportedOperations.throwUnsupported("${ExportType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    return null
                }
            }

            if (argExportType == null) {
                ArgumentChecks.fail("Argument \"exportType\" is marked as non-null but was passed a null value.")
            }

            // The elvis return handles a null value after fail has already reported it.
            return SelectExportTypeFragmentArgs(argExportType ?: return null)
        }
    }
}
