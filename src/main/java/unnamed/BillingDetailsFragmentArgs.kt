package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The billing details page's argument: the id of the bill that the remittance row hands it (ToDetailNavAction). */
class BillingDetailsFragmentArgs(val id: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BillingDetailsFragmentArgs(bundle.getLong("id"))
    }
}
