/*
 * Builds a popup menu on every click from the current tab list, so it shows tabs loaded since the
 * last open.
 */
package dropdown

import android.view.View
import android.widget.PopupMenu
import androidx.viewpager2.widget.ViewPager2
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/** The drop-down beside the home's tabs lists every tab by name; picking one shows its page. */
class DropDownClickListener(private val fragment: NewHomeFragment, kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no tab list yet, or no fragment view, the click does nothing.
        val tabs = fragment.homeViewModel.tabConfigs.value ?: return
        val viewPager = fragment.view?.findViewById<ViewPager2>(R.id.view_pager) ?: return
        val popup = PopupMenu(view.context, view)
        // Each item's id and order are the tab's index, e.g. the third tab gets id 2, which the
        // menu click uses as the pager position.
        tabs.forEachIndexed { index, tab -> popup.menu.add(0, index, index, tab.name) }
        popup.setOnMenuItemClickListener { item ->
            viewPager.currentItem = item.itemId
            true
        }
        popup.show()
    }
}
