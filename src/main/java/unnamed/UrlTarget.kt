package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R

/** To the in-app web page showing [url]. */
class UrlTarget(val url: String) : NavDirections {
    override val actionId: Int = R.id.webViewFragment
    override val arguments: Bundle get() = bundleOf("url" to url)
}
