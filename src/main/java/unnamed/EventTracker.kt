package unnamed

import androidx.fragment.app.Fragment

/** Logs the screen views of a fragment's page under the fragment's class name. */
class EventTracker(private val fragment: Fragment) {
    fun track(screenNames: List<String>) {
        screenNames.forEach { Analytics.logScreenView(it, fragment.javaClass.simpleName) }
    }
}
