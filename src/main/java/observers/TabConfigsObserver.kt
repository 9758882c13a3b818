package observers

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.ui.home.NewHomeFragment
import unnamed.HomeTabPagerAdapter

/**
 * The home's tabs as they load: one page and one tab titled with its name each, the tabs enabled
 * once there are any. A null list (tabs that could not be loaded) leaves the home as it is.
 */
class TabConfigsObserver(private val fragment: NewHomeFragment, kind: Int) : Observer<List<TabConfig>?> {
    override fun onChanged(value: List<TabConfig>?) {
        val tabs = value ?: return
        val root: View = fragment.view ?: return
        val tabLayout = root.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = root.findViewById<ViewPager2>(R.id.view_pager)
        fragment.tabHelper?.detach()
        viewPager.adapter = HomeTabPagerAdapter(tabs, fragment).apply {
            submitSections(fragment.homeViewModel.uiState.value.orEmpty())
        }
        fragment.tabHelper = TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabs[position].name }
            .also { it.attach() }
        tabLayout.isEnabled = tabs.isNotEmpty()
    }
}
