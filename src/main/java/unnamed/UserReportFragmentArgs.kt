package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The user report sheet's argument: the id of the user being reported. */
data class UserReportFragmentArgs(val reportTarget: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserReportFragmentArgs {
            if (!bundle.containsKey("reportTarget")) {
                throw IllegalArgumentException("Required argument \"reportTarget\" is missing and does not have an android:defaultValue")
            }
            return UserReportFragmentArgs(bundle.getInt("reportTarget"))
        }
    }
}
