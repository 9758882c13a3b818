package unnamed

import androidx.fragment.app.Fragment

/**
 * An app-scheme link's fallback for links the app does not route: ignores the url it is given
 * and opens the captured [link] in the browser.
 */
class AppLinkAction(val fragment: Fragment, val link: String) : (String) -> Unit {
    override fun invoke(url: String) {
        BrowserLauncher.openUrl(fragment, link)
    }
}
