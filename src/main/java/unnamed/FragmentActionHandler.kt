/*
 * Routes one callback to three screens by action code. Code 0 fills the profile count text from a
 * chosen item, code 1 handles a search banner click, and any other code enables or disables the
 * verification button. The param's type must fit the action, or the casts throw.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.ui.editprofile.views.VerificationFragment
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment
import android.os.Bundle
import java.net.URLDecoder

class FragmentActionHandler(val fragment: Fragment, val action: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (action) {
            0 -> {
                val f = fragment as CreateProfileFragment
                val index = param as Int
                // The param is an index into items and must be in range.
                f.viewModel.countText.value = f.items[index].name
            }
            1 -> {
                val f = fragment as SearchProductResultsFragment
                val ad = param as Campaign
                val adId = ad.id.toString()

                // The index is fixed at 0 in both the log line and the analytics bundle.
                val logMessage = "logSearchBlocksClickEvent->\nblock: top_banner\nid: $adId\nindex: ${0}"
                AppLogger3.log(logMessage)
                Analytics.firebaseAnalytics.logEvent("search_blocks_click", Bundle().also {
                    it.putString("block", "top_banner")
                    it.putString("id", adId)
                    it.putString("index", "0")
                })

                // The app link wins over the web link when both are present.
                val link = ad.appLink ?: ad.webLink ?: ""
                val prefix = "shopmall://web/"
                when {
                    // Checked before the scheme test, because a prefixed link also has the
                    // shopmall scheme and would otherwise take the plain app-link route.
                    link.startsWith(prefix) -> {
                        val decoded = try {
                            // Drops the 15-character prefix and decodes the rest; a malformed
                            // escape is logged and ends the click with no navigation.
                            URLDecoder.decode(link.substring(prefix.length), "UTF-8")
                        } catch (e: IllegalArgumentException) {
                            AppLogger.error("Failed to decode web URL: $link", e)
                            return
                        }
                        f.routeDeepLink(
                            decoded,
                            NavigationAction(f, 2),
                            SearchDialogHandler(1, f, decoded)
                        )
                    }
                    Uri.parse(link).scheme == "shopmall" -> {
                        f.routeDeepLink(
                            link,
                            NavigationAction(f, 1),
                            AppLinkAction(f, link)
                        )
                    }
                    // Links on this host open through a view intent; any other link goes to
                    // BrowserLauncher.
                    Uri.parse(link).host == "www.shopmall.example" -> {
                        f.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    }
                    else -> {
                        BrowserLauncher.openUrl(f, link)
                    }
                }
            }
            else -> {
                val f = fragment as VerificationFragment
                val allFilled = param as Boolean
                // True means all fields are filled and gives the default state; false disables the
                // button.
                f.viewModel.setLoadState(if (allFilled) ButtonState.DEFAULT else ButtonState.DISABLED)
            }
        }
    }
}
