package login

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/**
 * The home's top bar follows the sign-in: signed out (no token) it offers the log-in button, signed
 * in the saved-products and user buttons.
 */
class LogInStateObserver(private val fragment: NewHomeFragment, kind: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        val root: View = fragment.view ?: return
        val signedIn = !value.isNullOrEmpty()
        root.findViewById<View>(R.id.log_in_button).isVisible = !signedIn
        root.findViewById<View>(R.id.like_button).isVisible = signedIn
        root.findViewById<View>(R.id.user_button).isVisible = signedIn
    }
}
