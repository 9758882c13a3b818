package unnamed

import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.databinding.FragmentHome2Binding
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/** The home's tabs: the selected tab's page is shown and its title set bold, the one left goes back to plain. */
class HomeTabSelectedListener(
    private val fragment: NewHomeFragment,
    private val binding: FragmentHome2Binding,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewPager.currentItem = tab.position
        fragment.setTabTextBold(true, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        fragment.setTabTextBold(false, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
