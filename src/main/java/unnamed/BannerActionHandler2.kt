/*
 * Handles two different callbacks in one Function2, chosen by kind. With kind 0 it is a composable
 * body that renders an action button for the captured click callback. With any other kind it
 * handles a banner tap on a Tab2Fragment. It first logs an analytics click for the section at the
 * tapped index, when the current home state has one. It then sends the banner content to an alert
 * dialog, a deep-link handler, an in-app search screen, an external view intent, or a browser
 * prompt.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralverex.popchillapp.data.models.home.BannerAction
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment
import java.net.URLDecoder

// Kind 0 renders a button for the captured click callback; any other kind handles a banner click on a Tab2Fragment.
class BannerActionHandler2(val target: Any?, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException if an argument does not match the kind; kind
                // 0 needs a Function0, a Composer and an Int.
                val onClick = target as Function0<*>
                val composer = first as Composer
                val changed = second as Int
                // Rendering is skipped when the low bits of changed equal 2 and the composer
                // allows skipping; skipToGroupEnd then keeps the composition groups aligned.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ActionButtons.render(onClick, null, false, null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val fragment = target as Tab2Fragment
                val action = first as BannerAction
                val index = second as Int?
                val uiState = fragment.viewModel.homeUiState.value as HomeUiState
                val enName = fragment.tabConfig.enName
                val tabItem = uiState.tabItems[enName]
                if (tabItem != null) {
                    val sections: List<Section>? = tabItem.sections
                    if (sections != null) {
                        // A null index becomes -1, so getOrNull returns null and nothing is
                        // logged; an out-of-range index behaves the same way.
                        val section = sections.getOrNull(index ?: -1)
                        if (section != null) {
                            val block = section.block
                            // The label prefers block over component, so block hero gives
                            // hero_banner.
                            AnalyticsLogger.logHomeBlocksClick("${block ?: section.component}_banner", index?.toString() ?: "", "0", "0", enName)
                        }
                    }
                }
                val fallback = FragmentLambda(fragment, 4)
                // The alert type wins whatever the content is. The web prefix is tested before the
                // shopapps scheme check because those links have that scheme too and would
                // otherwise be passed on undecoded.
                if (action.type == "alert") {
                    val context: Context = fragment.requireContext()
                    val content = action.content
                    val okListener = OkClickListener()
                    val builder = MaterialAlertDialogBuilder(context, 0)
                    builder.setMessage(content)
                    builder.setPositiveButton("OK", okListener)
                    builder.setCancelable(false)
                    builder.show()
                } else if (action.content.startsWith("shopapps://web/")) {
                    var web2deeplink: String = action.content
                    if (action.content.startsWith("shopapps://web/")) {
                        web2deeplink = URLDecoder.decode(action.content.substring(15), "UTF-8")
                    }
                    DeepLinkHandler2.handleDeepLinkAction(fragment, web2deeplink, fallback, FragmentUrlAction(fragment, web2deeplink, 1))
                } else if (Uri.parse(action.content).scheme == "shopapps") {
                    DeepLinkHandler2.handleDeepLinkAction(fragment, action.content, fallback, UrlNavigationAction(2, fragment, action.content))
                } else if (Uri.parse(action.content).host == "www.shopapps.example") {
                    val path = Uri.parse(action.content).path
                    // Only paths containing /search on this exact host navigate inside the app;
                    // other paths leave through a view intent.
                    if (path != null && path.contains("/search")) {
                        fragment.findNavController().navigate(DeepLinkHandler2.deeplink(Uri.parse(action.content)))
                    } else {
                        fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(action.content)))
                    }
                } else {
                    showOpenInBrowserDialog(fragment, action.content)
                }
            }
        }
    }
}
