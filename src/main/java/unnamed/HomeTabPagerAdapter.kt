package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.TabConfig

/**
 * The home's pages, one a tab: each lists its tab's sections in order, a banner as its image and
 * any other section by its title. A tab whose sections have not loaded shows an empty page.
 */
class HomeTabPagerAdapter(val tabs: List<TabConfig>) : RecyclerView.Adapter<HomeTabPagerAdapter.PageHolder>() {

    private var sections: Map<String, List<Section>> = emptyMap()

    class PageHolder(val page: NestedScrollView, val column: LinearLayout) : RecyclerView.ViewHolder(page)

    fun submitSections(sections: Map<String, List<Section>>) {
        this.sections = sections
        notifyDataSetChanged()
    }

    override fun getItemCount() = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val column = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        val page = NestedScrollView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(column)
        }
        return PageHolder(page, column)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val column = holder.column
        column.removeAllViews()
        for (section in sections[tabs[position].enName].orEmpty()) {
            val banner = section.bannerImgUrl
            if (banner != null) {
                column.addView(ImageView(column.context).apply {
                    adjustViewBounds = true
                    load(banner) { placeholder(R.drawable.product_image_placeholder) }
                })
            }
            section.title?.let { title -> column.addView(TextView(column.context).apply { text = title }) }
        }
    }
}
