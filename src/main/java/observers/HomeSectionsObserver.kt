/*
 * Forwards the whole map of loaded sections, keyed by tab, to the pager's adapter on each change.
 */
package observers

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.ui.home.NewHomeFragment
import unnamed.HomeTabPagerAdapter

/** Hands the tabs' sections, as they load, to the home's pages. */
class HomeSectionsObserver(private val fragment: NewHomeFragment) : Observer<Map<String, List<Section>>> {
    override fun onChanged(value: Map<String, List<Section>>) {
        // Skipped while there is no view or HomeTabPagerAdapter; TabConfigsObserver seeds a new
        // adapter from uiState, so missed sections still appear.
        val viewPager = fragment.view?.findViewById<ViewPager2>(R.id.view_pager) ?: return
        (viewPager.adapter as? HomeTabPagerAdapter)?.submitSections(value)
    }
}
