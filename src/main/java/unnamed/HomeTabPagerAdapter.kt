/*
 * Backs the home's tab pager with one vertical section list per tab. submitSections replaces the
 * map of sections and rebinds every page. Binding a page hands its tab's sections to that page's
 * own HomeSectionAdapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.TabConfig
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/**
 * The home's pages, one a tab: each lists its tab's sections in order in the home's section list
 * (HomeSectionAdapter), whose taps go to [fragment]. A tab whose sections have not loaded shows an
 * empty page.
 */
class HomeTabPagerAdapter(val tabs: List<TabConfig>, private val fragment: NewHomeFragment) : RecyclerView.Adapter<HomeTabPagerAdapter.PageHolder>() {

    /**
     * Keyed by each tab's enName, the same key onBindViewHolder looks up.
     */
    private var sections: Map<String, List<Section>> = emptyMap()

    /**
     * Built once and shared by every page's HomeSectionAdapter.
     */
    private val callbacks = HomeSectionAdapter.Callbacks(
        HomeCampaignLambda(fragment, 1),
        BlockClickLambda(fragment),
        HomeUriClickHandler(fragment),
        BannerClickHandler(fragment),
        HomeDispatchLambda(fragment, 0),
        SectionProductClickHandler(fragment),
        ClosetPromoteAction(fragment),
    )

    class PageHolder(val list: RecyclerView, val adapter: HomeSectionAdapter) : RecyclerView.ViewHolder(list)

    fun submitSections(sections: Map<String, List<Section>>) {
        this.sections = sections
        // Any tab's list may have changed, so all pages are rebound rather than one.
        notifyDataSetChanged()
    }

    override fun getItemCount() = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        // Each page gets its own adapter, kept in PageHolder so onBindViewHolder reaches it
        // without casting list.adapter.
        val adapter = HomeSectionAdapter(callbacks, fragment)
        val list = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(parent.context)
            this.adapter = adapter
        }
        return PageHolder(list, adapter)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.adapter.submitList(sections[tabs[position].enName].orEmpty())
    }
}
