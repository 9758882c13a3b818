package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.data.models.home.SectionEvent
import com.ralverex.popchillapp.ui.common.widgets.TouchyWebView
import com.youth.banner.Banner

/**
 * The bindings of the home's section rows (HomeSectionAdapter): each holds the views that the
 * adapter sets and shows the section, event or promotion handed to it at once, so nothing is left
 * for executePendingBindings.
 */
open class HomeSectionBinding(val root: View) {
    fun executePendingBindings() {}
}

/** The sections that show a campaign event: its title over its blocks. */
open class EventTitleBinding(root: View) : HomeSectionBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.section_list)
    private val title: TextView = root.findViewById(R.id.section_title)

    open fun setSectionEvent(sectionEvent: SectionEvent?) {
        title.text = sectionEvent?.title
    }
}

/** image_text_event: the event's title over its blocks. */
class EventBinding(root: View) : EventTitleBinding(root)

/** image_text_nav and image_circle_row: a row of the event's blocks. */
class ImageBinding(root: View) : HomeSectionBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.section_list)
}

/** product_row: its title, its products and the "more" button. */
class ProductRowBinding(root: View) : HomeSectionBinding(root) {
    val title: TextView = root.findViewById(R.id.section_title)
    val banner: RecyclerView = root.findViewById(R.id.section_list)
    val button: View = root.findViewById(R.id.section_more)
}

/** image_row: the event's title, its banner and its blocks. */
class ImageRowBinding(root: View) : EventTitleBinding(root) {
    val banner: View = root.findViewById(R.id.banner)
}

/** image_text_two_rows: the event's title card over its blocks. */
class TextTwoRowsBinding(root: View) : EventTitleBinding(root) {
    val cardView: View = root.findViewById(R.id.card_view)
}

/** user_collection: a row of users. */
class UserCollectionBinding(root: View) : HomeSectionBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.section_list)
}

/** image_link: the event's title over its linked images. */
class ImageLinkBinding(root: View) : EventTitleBinding(root)

/** image_square_rows: the event's title, its "more" link (shown when it has one) and its blocks. */
class SectionMoreBinding(root: View) : EventTitleBinding(root) {
    val frame: View = root.findViewById(R.id.frame)

    override fun setSectionEvent(sectionEvent: SectionEvent?) {
        super.setSectionEvent(sectionEvent)
        frame.visibility = if (sectionEvent?.more.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** image_rectangle_row: the event's title, its button and its blocks. */
class ImageRectangleRowBinding(root: View) : EventTitleBinding(root) {
    val button: View = root.findViewById(R.id.section_more)
}

/** product_list: the section's title over its products. */
class HomeProductListBinding(root: View) : HomeSectionBinding(root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.section_list)
    private val title: TextView = root.findViewById(R.id.section_title)
    var section: Section? = null
        private set

    fun setSection(section: Section?) {
        this.section = section
        title.text = section?.title
    }
}

/** product_save_row: the section's title, its "more" button and its products. */
class SaveRowBinding(root: View) : HomeSectionBinding(root) {
    val button: View = root.findViewById(R.id.section_more)
    val recyclerView: RecyclerView = root.findViewById(R.id.section_list)
    private val title: TextView = root.findViewById(R.id.section_title)

    fun setSection(section: Section?) {
        title.text = section?.title
    }
}

/** image_carousel: the carousel in its layout. */
class HomeBannerBinding(root: View) : BannerViewHolder(null, root, root.findViewById(R.id.banner), root.findViewById(R.id.constraint_layout)) {
    override fun executeBindings() {}
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
}

/** The web section: its frame, the frame whose height follows the page, and the page. */
class WebBinding(val frame: FrameLayout, val container: FrameLayout, val webView: TouchyWebView)

/**
 * Inflates a section row's layout and gives its binding, in the form of data binding's
 * inflateInternal (no data binding mapper is generated here).
 */
object HomeSectionBindingInflater {
    @JvmStatic
    fun inflateInternal(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, bindingComponent: Any?): Any {
        val view = inflater.inflate(layoutId, parent, attachToParent)
        return when (layoutId) {
            R.layout.home_image_text_view_holder -> EventBinding(view)
            R.layout.home_banner_view_holder -> HomeBannerBinding(view)
            R.layout.item_layout_banner -> ImageBinding(view)
            R.layout.home_product_row_view -> ProductRowBinding(view)
            R.layout.home_image_row_view -> ImageRowBinding(view)
            R.layout.home_image_text_two_rows_view -> TextTwoRowsBinding(view)
            R.layout.section_user_view -> UserCollectionBinding(view)
            R.layout.home_closet_promote_view -> ClosetPromoteItemBinding(
                null, view, view.findViewById(R.id.image), view.findViewById(R.id.section_list),
                view.findViewById(R.id.name), view.findViewById(R.id.section_title),
            )
            R.layout.home_section_view -> ImageLinkBinding(view)
            R.layout.home_section_more_view -> SectionMoreBinding(view)
            R.layout.home_section_row_view -> ImageRectangleRowBinding(view)
            R.layout.home_product_list_view -> HomeProductListBinding(view)
            R.layout.home_products_save_view -> SaveRowBinding(view)
            else -> throw IllegalArgumentException("no binding for layout $layoutId")
        }
    }
}
