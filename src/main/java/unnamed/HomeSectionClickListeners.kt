package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.ClosetPromote
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.SectionEvent
import com.ralverex.popchillapp.ui.home.NewHomeFragment

/**
 * The taps of the home's section rows (HomeSectionAdapter), each handed to the section list's
 * callbacks with the section's index: a section's banner, card or button opens its event's "more"
 * link, a product row's "more" and the recently viewed row's open their product grid, and a
 * promoted closet's card opens the closet.
 */
class ImageRowClickListener(private val callbacks: HomeSectionAdapter.Callbacks, private val event: SectionEvent?, private val position: Int?) : View.OnClickListener {
    override fun onClick(v: View) = callbacks.blockClick(event?.more, position)
}

/** The image_text_two_rows card's and the image_rectangle_row button's taps: the same as the image_row banner's. */
typealias BoundClickListener = ImageRowClickListener

typealias SectionRowClickListener = ImageRowClickListener

/** The section's block names its product grid (new_products, price_drop_products, hotdeals, ...). */
class ProductRowClickListener(private val section: Section, private val callbacks: HomeSectionAdapter.Callbacks, private val position: Int?) : View.OnClickListener {
    override fun onClick(v: View) {
        callbacks.productClick.invoke(section.block.orEmpty(), position)
    }
}

/** The recently viewed products open in the grid of the browsing history. */
class SaveRowClickListener(private val callbacks: HomeSectionAdapter.Callbacks, private val position: Int?) : View.OnClickListener {
    override fun onClick(v: View) {
        callbacks.productClick.invoke("getHistoryProduct", position)
    }
}

class ClosetPromoteClickListener(private val callbacks: HomeSectionAdapter.Callbacks, private val closetPromote: ClosetPromote?, private val position: Int?) : View.OnClickListener {
    override fun onClick(v: View) = callbacks.bannerClick(closetPromote, position)
}

/** A section's "more" link: the app's own links open in the app, others in the browser. */
class BlockClickLambda(private val fragment: NewHomeFragment) : (String?, Int?) -> Unit {
    override fun invoke(link: String?, position: Int?) {
        if (!link.isNullOrEmpty()) fragment.handleDeepLink(link)
    }
}

/** A promoted closet's card opens the seller's closet. */
class BannerClickHandler(private val fragment: NewHomeFragment) : (ClosetPromote?, Int?) -> Unit {
    override fun invoke(closetPromote: ClosetPromote?, position: Int?) {
        closetPromote?.let { fragment.findNavController().navigate(R.id.profile_page_fragment, bundleOf("userIdSeller" to it.userId.toInt())) }
    }
}
