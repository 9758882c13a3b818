package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.ralverex.popchillapp.data.models.search.product.Filter

/** The search filter under "filter" in this bundle (arguments or a result), null when there is none. */
fun Bundle.readFilter(): Filter? = BundleCompat.getParcelable(this, "filter", Filter::class.java)
