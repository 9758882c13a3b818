package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.home.ClosetProduct
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.product.BaseProduct
import com.ralverex.popchillapp.data.models.product.UserProduct
import com.youth.banner.adapter.BannerAdapter

/**
 * The rows inside the home's sections (HomeSectionAdapter): each shows a picture and a text, and a
 * tapped row goes to the section's callbacks with the section's index.
 */
class HomeBlockHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: ImageView = view.findViewById(R.id.image)
    val text: TextView = view.findViewById(R.id.text)

    fun show(imageUrl: String?, text: String?, onClick: () -> Unit) {
        loadImage(image, imageUrl)
        this.text.text = text
        itemView.setOnClickListener { onClick() }
    }

    companion object {
        fun create(parent: ViewGroup) =
            HomeBlockHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_block, parent, false))
    }
}

/** A section's campaigns (its event's blocks); a tapped one opens what it links to. */
open class CampaignBlockAdapter(callbacks: HomeSectionAdapter.Callbacks, index: Int?) :
    ListAdapter<Campaign, HomeBlockHolder>(diff { it.id }) {
    private val onCampaignClick = CampaignConsumer(callbacks, index)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeBlockHolder.create(parent)

    override fun onBindViewHolder(holder: HomeBlockHolder, position: Int) {
        val campaign = getItem(position)
        holder.show(campaign.imageUrl, campaign.text) { onCampaignClick.invoke(campaign) }
    }
}

class ImageTextEventAdapter(callbacks: HomeSectionAdapter.Callbacks, index: Int?) : CampaignBlockAdapter(callbacks, index)

class ImageTextBlockAdapter(callbacks: HomeSectionAdapter.Callbacks, index: Int?) : CampaignBlockAdapter(callbacks, index)

class ImageRowAdapter(callbacks: HomeSectionAdapter.Callbacks, index: Int?) : CampaignBlockAdapter(callbacks, index)

class ImageLinkAdapter(callbacks: HomeSectionAdapter.Callbacks, index: Int?) : CampaignBlockAdapter(callbacks, index)

class ImageSquareAdapter(callbacks: HomeSectionAdapter.Callbacks, index: Int?) : CampaignBlockAdapter(callbacks, index)

class ImageRectangleAdapter(callbacks: HomeSectionAdapter.Callbacks, index: Int?) : CampaignBlockAdapter(callbacks, index)

class ImageCircleAdapter(callbacks: HomeSectionAdapter.Callbacks, index: Int?) : CampaignBlockAdapter(callbacks, index)

/** image_carousel: the carousel's pages, one a campaign; a tapped page opens what it links to. */
class ImageCarouselAdapter(section: Section, callbacks: HomeSectionAdapter.Callbacks, index: Int?) :
    BannerAdapter<Campaign, HomeBlockHolder>(section.sectionEvent?.blocks.orEmpty()) {
    init {
        val onCampaignClick = CampaignClickHandler(callbacks, index)
        setOnBannerListener { campaign, position -> onCampaignClick.invoke(campaign, position) }
    }

    // The carousel's pager takes only pages that fill it.
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = HomeBlockHolder.create(parent).apply {
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onBindView(holder: HomeBlockHolder, data: Campaign, position: Int, size: Int) {
        loadImage(holder.image, data.imageUrl)
        holder.text.text = data.text
    }
}

/** product_row: the section's products; a tapped one opens its page. */
class ProductRowAdapter(section: Section, callbacks: HomeSectionAdapter.Callbacks, index: Int?) :
    ListAdapter<BaseProduct, HomeBlockHolder>(diff { it.no }) {
    private val onProductClick = ProductSelectionHandler(callbacks, index)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeBlockHolder.create(parent)

    override fun onBindViewHolder(holder: HomeBlockHolder, position: Int) {
        val product = getItem(position)
        holder.show(product.thumbnailUrl, product.title) { onProductClick.invoke(product) }
    }
}

/** closet_promote: the promoted closet's products; a tapped one opens its page. */
class ClosetPromoteProductAdapter(private val callbacks: HomeSectionAdapter.Callbacks, private val index: Int?) :
    ListAdapter<ClosetProduct, HomeBlockHolder>(diff { it.productNo }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeBlockHolder.create(parent)

    override fun onBindViewHolder(holder: HomeBlockHolder, position: Int) {
        val product = getItem(position)
        holder.show(product.image, product.productName) { callbacks.saveClick.invoke(product.productNo, index) }
    }
}

/** product_save_row: the products viewed lately; a tapped one opens its page. */
class SaveRowProductAdapter(private val callbacks: HomeSectionAdapter.Callbacks, private val index: Int?) :
    ListAdapter<UserProduct, HomeBlockHolder>(diff { it.no }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HomeBlockHolder.create(parent)

    override fun onBindViewHolder(holder: HomeBlockHolder, position: Int) {
        val product = getItem(position)
        holder.show(product.thumbnailUrl, product.title) { callbacks.closeClick.invoke(product.no, index) }
    }
}

/** Rows are the same item when their [key]s match, and unchanged when equal. */
private fun <T : Any> diff(key: (T) -> Any) = object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = key(oldItem) == key(newItem)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
