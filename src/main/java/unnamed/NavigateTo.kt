package unnamed

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.ui.main.views.MainActivity

/** Follows [directions] from the current destination. */
fun NavController.navigateTo(directions: NavDirections) = navigate(directions)

/**
 * Opens the destination whose deep link matches [uri]; the identity-check links, which no graph
 * holds, open the main screen's KYC form or Newebpay guide as its incoming links do; any other link
 * that no destination takes is only logged.
 */
fun NavController.navigateToDeepLink(uri: Uri) {
    if (graph.hasDeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build())) {
        navigate(uri)
    } else when (uri.classifyLink()) {
        DeepLinkType.KYC_RALVEREX -> (context as? MainActivity)?.openActivateScreen(true)
        DeepLinkType.KYC_NEWEB -> (context as? MainActivity)?.openActivateScreen(false)
        else -> AppLogger.w("No destination for deep link: $uri")
    }
}
