package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** Opens the help centre in the browser from the screen that holds the help button. */
class HelpClickListener(val fragment: Fragment, val variant: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        BrowserLauncher.openUrl(fragment, "https://links.example/help")
    }
}
