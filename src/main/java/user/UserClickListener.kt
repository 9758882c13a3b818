/*
 * Hands the tap to the hosting activity's tab bar instead of navigating from the home fragment
 * itself.
 */
package user

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentHome2Binding
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/** The home's user button switches the main screen to the account tab. */
class UserClickListener(
    private val fragment: NewHomeFragment,
    private val binding: FragmentHome2Binding,
    kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing happens once the fragment is detached (no activity) or the activity has no
        // bottom_navigation view; setting selectedItemId selects that tab as a tap on it would.
        fragment.activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.selectedItemId = R.id.nav_account
    }
}
