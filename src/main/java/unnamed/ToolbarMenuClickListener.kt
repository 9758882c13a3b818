/*
 * Handles taps on the first listing step's toolbar menu. Only the notice item is handled, and it
 * navigates to the global notification destination.
 */
package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The first step's toolbar menu: its notice item opens the listing's notices. */
class ToolbarMenuClickListener(val fragment: ListProductStep1Fragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false leaves every other menu item for other handlers to treat.
        if (item.itemId != R.id.action_listing_step_notice) return false
        // ActionOnlyNavDirections carries only the action id, so the notification page gets no
        // arguments.
        fragment.findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_global_to_notification))
        return true
    }
}
