package unnamed

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections

/** Follows [directions] from the current destination. */
fun NavController.navigateTo(directions: NavDirections) = navigate(directions)

/** Opens the destination whose deep link matches [uri]; a link that no destination takes is only logged. */
fun NavController.navigateToDeepLink(uri: Uri) {
    if (graph.hasDeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build())) {
        navigate(uri)
    } else {
        AppLogger.w("No destination for deep link: $uri")
    }
}
