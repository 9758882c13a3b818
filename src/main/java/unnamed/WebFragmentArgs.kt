package unnamed

import androidx.navigation.NavController

/** A page for the in-app web view: its [url], and whether it is a buyer's order page. */
data class WebFragmentArgs(val url: String, val isBuyerOrderUrl: Boolean)

/** Opens [args]' page in the in-app web view. */
fun NavController.navigateToWeb(args: WebFragmentArgs) = safeNavigate(UrlTarget(args.url))
