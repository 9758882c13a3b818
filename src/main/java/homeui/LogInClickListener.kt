package homeui

import android.view.View
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/** The home's log-in button opens the entry screen. */
class LogInClickListener(private val fragment: NewHomeFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateToEntry()
    }
}
