/*
 * Renders the home screen as a vertical list of sections, each drawn by a view holder chosen from
 * the section's component string. getItemViewType maps that string to a numeric type,
 * onCreateViewHolder inflates the layout and binding for that type, and onBindViewHolder branches
 * on the holder's class to fill it. Most branches hand the section's blocks, products or users to
 * a nested adapter on an inner RecyclerView and pass the Callbacks bundle and section index on to
 * it or to listener objects. Nearly all branches share one spacing rule: a section whose index is
 * 0 gets no top margin and every other section gets the dpToPx(6f) gap above. Web and product-list
 * sections start a coroutine instead of filling every view during the bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.home.Section
import com.ralverex.popchillapp.ui.common.widgets.TouchyWebView
import com.ralverex.popchillapp.ui.home.NewHomeFragment
import com.youth.banner.indicator.CircleIndicator
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.floor
import unnamed.ClosetPromoteItemBinding as ClosetPromoteBinding
import unnamed.HomeSectionBindingInflater as BindingBase

/**
 * callbacks reaches every inner adapter and click listener. fragment supplies the view lifecycle
 * scope for product-list loading and is wrapped in ListItem for the user-collection adapter.
 */
class HomeSectionAdapter(
    private val callbacks: Callbacks, private val fragment: NewHomeFragment
) : ListAdapter<Section, RecyclerView.ViewHolder>(SectionDiffCallback) {

    private val items = ArrayList<Any>()
    /**
     * state is a read-only view of a flow that starts at null. It is handed unchanged to each
     * ProductListCoroutine started below.
     */
    private val state = MutableStateFlow<Any?>(null).asStateFlow()


    /**
     * Two sections count as the same item when their component strings match. Contents are
     * compared field by field, so a section with the same component but changed blocks, products
     * or sizes is bound again.
     */
    object SectionDiffCallback : DiffUtil.ItemCallback<Section>() {
        // Identity uses component alone, so index and contents play no part in deciding which old
        // entry a new section is matched to.
        override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean =
            oldItem.component == newItem.component

        override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean =
            oldItem == newItem
    }

    /**
     * A null item, a null component or any string not listed falls to type 10. onCreateViewHolder
     * has no branch for 10, so its else branch builds a web view holder for it. For example, "tab"
     * gives 1001 and an unlisted string such as "video" gives 10. Types 3 and 16 later inflate the
     * same layout and differ only in holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.component) {
            "image_square_rows" -> 12
            "image_rectangle_row" -> 13
            "image_circle_row" -> 16
            "image_row" -> 5
            "image_text_two_rows" -> 6
            "image_text_event" -> 1
            "closet_promote" -> 9
            "product_save_row" -> 15
            "user_collection" -> 7
            "product_list" -> 14
            "product_row" -> 4
            "image_carousel" -> 2
            "image_link" -> 11
            "image_text_nav" -> 3
            "tab" -> 1001
            else -> 10
        }
    }

    /**
     * The branch is chosen by the holder's class, not by the view type, so the type-to-holder
     * pairing in onCreateViewHolder is what routes a section here. A holder class that is not
     * listed reaches the final else and throws. section.index, not the adapter position, drives
     * every top-margin choice below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section: Section = getItem(position)
        val callbacks = callbacks

        when {
            // An event section with no blocks is collapsed to zero height instead of being
            // removed, so it keeps its place in the list. Any blocks set the height back to
            // WRAP_CONTENT, because a recycled holder may still carry the zero from an earlier
            // bind.
            holder is ImageTextEventViewHolder -> {
                val sectionEvent = section.sectionEvent
                val index = section.index
                val binding = holder.binding
                // The lazy is local to this call, so each bind constructs a new inner adapter and
                // replaces the one set on the inner RecyclerView in an earlier bind.
                val adapterLazy = lazy { ImageTextEventAdapter(callbacks, index) }
                if (sectionEvent?.blocks.isNullOrEmpty()) {
                    binding.root.layoutParams.height = 0
                } else {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                val context: Context = binding.root.context
                binding.setSectionEvent(sectionEvent)
                binding.recyclerView.adapter = adapterLazy.value
                // spaces is dpToPx(6f) truncated to Int. The same gap value is used by every
                // branch that sets margins.
                val spaces = context.dpToPx(6f).toInt()
                // Margins are only written when there are blocks, so an empty event section keeps
                // whatever margins its root last had while its height is 0. For example, index 0
                // gives a top margin of 0 and a bottom margin of spaces, and index 4 gives spaces
                // on both.
                if (sectionEvent != null && !sectionEvent.blocks.isNullOrEmpty()) {
                    val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                    binding.root.layoutParams = layoutParams
                }
                adapterLazy.value.submitList(sectionEvent?.blocks)
                // executePendingBindings applies the setSectionEvent data immediately, so the
                // views are current before RecyclerView measures this row.
                binding.executePendingBindings()
            }

            holder is ImageCarouselViewHolder -> {
                val index = section.index
                val binding = holder.binding
                val sectionEvent = section.sectionEvent
                // The carousel uses the same rule as the event section: it collapses to zero
                // height when blocks are null or empty and returns to WRAP_CONTENT otherwise.
                if (sectionEvent?.blocks.isNullOrEmpty()) {
                    binding.root.layoutParams.height = 0
                } else {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                val context: Context = binding.root.context
                val adapterLazy = lazy { ImageCarouselAdapter(section, callbacks, index) }
                val spaces = context.dpToPx(6f).toInt()
                // sideInset, from dpToPx(12f), becomes the left and right margin of the banner
                // when the section is not filled.
                val sideInset = context.dpToPx(12f).toInt()
                val imageCarousel = binding.banner
                val view: View = binding.constraintLayout
                imageCarousel.setIntercept(false)
                val width = section.width?.toInt()
                // The aspect ratio is only set when both width and height are present; otherwise
                // the ratio from the layout stays. toInt truncates, so width 343.7 and height
                // 180.0 give "H,343:180". The leading H tells ConstraintLayout to derive the
                // banner's height from its width.
                if (width != null && section.height != null) {
                    val layoutParams =
                        imageCarousel.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = "H," + width + ":" + section.height!!.toInt()
                    imageCarousel.layoutParams = layoutParams
                }
                // The spacing margins go on the constraint layout that wraps the banner, not on
                // the holder's root view.
                val containerParams = view.layoutParams as ViewGroup.MarginLayoutParams
                containerParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                view.layoutParams = containerParams
                // A filled section has no side inset, so the banner spans the container's width.
                // Both branches zero the container padding, so the filled flag changes only the
                // banner margins.
                if (section.filled) {
                    val carouselParams = imageCarousel.layoutParams as ViewGroup.MarginLayoutParams
                    carouselParams.setMargins(0, 0, 0, 0)
                    imageCarousel.layoutParams = carouselParams
                    view.setPadding(0, 0, 0, 0)
                } else {
                    val carouselParams = imageCarousel.layoutParams as ViewGroup.MarginLayoutParams
                    carouselParams.setMargins(sideInset, 0, sideInset, 0)
                    imageCarousel.layoutParams = carouselParams
                    view.setPadding(0, 0, 0, 0)
                }
                // The adapter and a new CircleIndicator are set before setDatas hands over the
                // blocks. A null block list is passed on as is.
                imageCarousel.setAdapter(adapterLazy.value)
                imageCarousel.setIndicator(CircleIndicator(context))
                imageCarousel.setDatas(sectionEvent?.blocks)
                binding.executePendingBindings()
            }

            // Unlike the event and carousel branches, this one never collapses the row when blocks
            // are empty. It always applies the margins and submits the list, null included.
            holder is ImageTextNavViewHolder -> { // image_text_nav
                val sectionEvent = section.sectionEvent
                val index = section.index
                // The same ImageTextBlockAdapter class also serves image_text_two_rows below. Each
                // bind creates its own instance.
                val adapterLazy = lazy { ImageTextBlockAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.recyclerView.adapter = adapterLazy.value
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                adapterLazy.value.submitList(sectionEvent?.blocks)
                binding.executePendingBindings()
            }

            holder is ImageRowViewHolder -> {
                val sectionEvent = section.sectionEvent
                val index = section.index
                val adapterLazy = lazy { ImageRowAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.setSectionEvent(sectionEvent)
                // A tap on the banner goes to ImageRowClickListener with the same event and index
                // that the inner adapter receives.
                binding.banner.setOnClickListener(ImageRowClickListener(callbacks, sectionEvent, index))
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                binding.recyclerView.adapter = adapterLazy.value
                adapterLazy.value.submitList(sectionEvent?.blocks)
                binding.executePendingBindings()
            }

            holder is ImageTextTwoRowsViewHolder -> { // image_text_two_rows
                val sectionEvent = section.sectionEvent
                val index = section.index
                val adapterLazy = lazy { ImageTextBlockAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.setSectionEvent(sectionEvent)
                // A tap on the card view goes to BoundClickListener with this section's event and
                // index.
                binding.cardView.setOnClickListener(BoundClickListener(callbacks, sectionEvent, index))
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                binding.recyclerView.adapter = adapterLazy.value
                adapterLazy.value.submitList(sectionEvent?.blocks)
                binding.executePendingBindings()
            }

            holder is UserCollectionViewHolder -> {
                val index = section.index
                // This inner adapter is built from a ListItem wrapping the fragment instead of the
                // Callbacks bundle. It is fed section.users rather than event blocks.
                val adapterLazy = lazy { NewUserAdapter(ListItem(fragment)) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.recyclerView.adapter = adapterLazy.value
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                adapterLazy.value.submitList(section.users)
                binding.executePendingBindings()
            }

            // intHeight scales section.height by the display density and floors it: height 250 at
            // density 2.75 gives 687.5, which floors to 687, and a null height gives 0. The load
            // is started through startAsyncWithDefaults in the lifecycle scope of the view's
            // context. That context must implement LifecycleOwner or the cast throws
            // ClassCastException. The coroutine receives the context, binding, section and holder.
            holder is WebViewHolder -> { // web view, also used for unmatched components
                val index = section.index
                val binding = holder.binding
                val context: Context = binding.frame.context
                val density = context.resources.displayMetrics.density
                section.url
                val intHeight =
                    floor((((section.height ?: 0) * density).toDouble())).toInt()
                val spaces = context.dpToPx(6f).toInt()
                val frameLayout: View = binding.frame
                val layoutParams =
                    frameLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                frameLayout.layoutParams = layoutParams
                // Only sections other than the first get the computed height on the container. For
                // index 0 the container keeps the height from its layout.
                if (index != 0) {
                    binding.container.layoutParams.height = intHeight
                }
                (context as LifecycleOwner).lifecycleScope.startAsyncWithDefaults(
                    block = WebViewLoadCoroutine(
                        context, binding, section, holder, null
                    )
                )
            }

            // Here a null closetPromote, rather than an empty list, collapses the row to zero
            // height. The margins are written first and the height afterwards, on the root's
            // layout params.
            holder is ClosetPromoteViewHolder -> {
                val closetPromote = section.closetPromote
                val index = section.index
                val adapterLazy = lazy { ClosetPromoteProductAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.setClosetPromote(closetPromote)
                binding.recyclerView.adapter = adapterLazy.value
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                if (closetPromote == null) {
                    binding.root.layoutParams.height = 0
                } else {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // A tap anywhere on the root goes to ClosetPromoteClickListener, even when
                // closetPromote is null and the row has zero height.
                binding.root.setOnClickListener(
                    ClosetPromoteClickListener(
                        callbacks,
                        closetPromote, index
                    )
                )
                // The products are submitted after the click listener is set. A null closetPromote
                // submits a null list.
                adapterLazy.value.submitList(closetPromote?.products)
                binding.executePendingBindings()
            }

            // The tab frame takes the top gap like other sections but gets a bottom margin of 0.
            // Nothing from the section except index is read.
            holder is TabViewHolder -> { // tab
                val index = section.index
                val binding = holder.binding
                val context: Context = binding.frame.context
                val spaces = context.dpToPx(6f).toInt()
                val imageBanner: View = binding.frame
                val layoutParams =
                    imageBanner.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, 0)
                imageBanner.layoutParams = layoutParams
            }

            holder is ProductRowViewHolder -> { // product_row
                val index = section.index
                // A null title is shown as empty text.
                val title = section.title ?: ""
                val adapterLazy = lazy { ProductRowAdapter(section, callbacks, index) }
                val binding = holder.binding
                val parent: View = binding.root
                val context: Context = parent.context

                // Only a non-empty product list sets the adapter, margins, title and button
                // listener. Otherwise the row collapses to zero height and keeps the adapter,
                // margins and title from its last bind.
                if (!section.listProducts.isNullOrEmpty()) {
                    binding.banner.adapter = adapterLazy.value
                    val spaces = context.dpToPx(6f).toInt()
                    val layoutParams = parent.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                    parent.layoutParams = layoutParams
                    binding.title.text = title
                    binding.button.setOnClickListener(ProductRowClickListener(section, callbacks, index))
                    parent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    parent.layoutParams.height = 0
                }
                // submitList runs in both cases, so the lazily made adapter is constructed even
                // when the list is empty. In that case it is not the adapter attached to the
                // banner.
                adapterLazy.value.submitList(section.listProducts)
                binding.executePendingBindings()
            }

            holder is ImageLinkViewHolder -> { // image_link
                val sectionEvent = section.sectionEvent
                val index = section.index
                val adapterLazy = lazy { ImageLinkAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.setSectionEvent(sectionEvent)
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams

                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                binding.recyclerView.adapter = adapterLazy.value
                adapterLazy.value.submitList(sectionEvent?.blocks)
                binding.executePendingBindings()
            }

            holder is ImageSquareRowsViewHolder -> { // image_square_rows
                val sectionEvent = section.sectionEvent
                val index = section.index
                val adapterLazy = lazy { ImageSquareAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.setSectionEvent(sectionEvent)
                // A tap on the frame goes to SectionMoreClickListener with the event and index.
                binding.frame.setOnClickListener(
                    SectionMoreClickListener(
                        callbacks,
                        sectionEvent, index
                    )
                )
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                binding.recyclerView.adapter = adapterLazy.value
                adapterLazy.value.submitList(sectionEvent?.blocks)
                binding.executePendingBindings()
            }

            holder is ImageRectangleRowViewHolder -> { // image_rectangle_row
                val sectionEvent = section.sectionEvent
                val index = section.index
                val adapterLazy = lazy { ImageRectangleAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.setSectionEvent(sectionEvent)
                // The button's click goes to SectionRowClickListener. The inner rectangle adapter
                // gets the same callbacks and index.
                binding.button.setOnClickListener(SectionRowClickListener(callbacks, sectionEvent, index))
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                binding.recyclerView.adapter = adapterLazy.value
                adapterLazy.value.submitList(sectionEvent?.blocks)
                binding.executePendingBindings()
            }

            // This row binds the whole section, not a section event, and lists
            // section.recentViewedProducts. Its button listener receives only callbacks and index.
            holder is SaveRowViewHolder -> { // product_save_row
                val index = section.index

                val adapterLazy = lazy { SaveRowProductAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.setSection(section)
                binding.button.setOnClickListener(SaveRowClickListener(callbacks, index))
                val spaces = context.dpToPx(6f).toInt()
                val layoutParams =
                    binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                binding.root.layoutParams = layoutParams
                binding.recyclerView.adapter = adapterLazy.value
                adapterLazy.value.submitList(section.recentViewedProducts)
                binding.executePendingBindings()
            }

            holder is ImageCircleRowViewHolder -> { // image_circle_row
                val sectionEvent = section.sectionEvent
                val index = section.index
                val adapterLazy = lazy { ImageCircleAdapter(callbacks, index) }
                val binding = holder.binding
                val context: Context = binding.root.context
                val parent = binding.root
                // With null or empty blocks the row collapses, and neither the adapter nor the
                // margins are set. submitList below still runs on the newly made adapter.
                if (sectionEvent?.blocks.isNullOrEmpty()) {
                    parent.layoutParams.height = 0
                } else {
                    parent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.recyclerView.adapter = adapterLazy.value
                    val spaces = context.dpToPx(6f).toInt()
                    val layoutParams = parent.layoutParams as ViewGroup.MarginLayoutParams

                    layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                    parent.layoutParams = layoutParams
                }
                adapterLazy.value.submitList(sectionEvent?.blocks)
                binding.executePendingBindings()
            }

            // This branch does not build a new adapter per bind. It reuses the holder's own
            // adapterLazy, so one adapter stays with the holder across rebinds. Loading runs in
            // the fragment's viewLifecycleOwner scope rather than the context's, and the state
            // flow and holder are passed to ProductListCoroutine.
            holder is ProductListViewHolder -> { // product_list
                val index = section.index
                val fragment = fragment
                val state = state
                val binding = holder.binding
                val context: Context = binding.root.context
                binding.setSection(section)
                val spaces = context.dpToPx(6f).toInt()
                val root: View = binding.root
                val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, if (index == 0) 0 else spaces, 0, spaces)
                root.layoutParams = layoutParams
                binding.recyclerView.adapter = holder.adapterLazy.value
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.lifecycleScope.startAsyncWithDefaults(
                    block = ProductListCoroutine(
                        state, holder, null
                    )
                )
            }

            else -> throw Exception("unknown")
        }
    }

    /**
     * Each listed type inflates its layout through BindingBase.inflateInternal with attachToRoot
     * false, leaving attachment to RecyclerView. The result is cast to the binding class its
     * holder expects, and a layout that yields another class throws ClassCastException. Types with
     * no branch, 10 included, build a web view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> { // section img & event
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_image_text_view_holder,
                    parent,
                    false,
                    null
                ) as EventBinding


                ImageTextEventViewHolder(binding)
            }

            2 -> {
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_banner_view_holder,
                    parent,
                    false,
                    null
                ) as BannerViewHolder


                ImageCarouselViewHolder(binding)
            }

            // Types 3 and 16 share item_layout_banner and ImageBinding. Only the holder class
            // differs, and that class is what onBindViewHolder branches on.
            3 -> { // navigation
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.item_layout_banner,
                    parent,
                    false,
                    null
                ) as ImageBinding


                ImageTextNavViewHolder(binding)
            }

            4 -> { // products
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_product_row_view,
                    parent,
                    false,
                    null
                ) as ProductRowBinding


                ProductRowViewHolder(binding)
            }

            5 -> { // image_row
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_image_row_view,
                    parent,
                    false,
                    null
                ) as ImageRowBinding


                ImageRowViewHolder(binding)
            }

            6 -> { // image_text_two_rows
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_image_text_two_rows_view,
                    parent,
                    false,
                    null
                ) as TextTwoRowsBinding


                ImageTextTwoRowsViewHolder(binding)
            }

            7 -> { // user_collection
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.section_user_view,
                    parent,
                    false,
                    null
                ) as UserCollectionBinding


                UserCollectionViewHolder(binding)
            }

            9 -> { // closet_promote
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_closet_promote_view,
                    parent,
                    false,
                    null
                ) as ClosetPromoteBinding


                ClosetPromoteViewHolder(binding)
            }

            11 -> { // image_link
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_section_view,
                    parent,
                    false,
                    null
                ) as ImageLinkBinding


                ImageLinkViewHolder(binding)
            }

            12 -> {
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_section_more_view,
                    parent,
                    false,
                    null
                ) as SectionMoreBinding


                ImageSquareRowsViewHolder(binding)
            }

            13 -> {
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_section_row_view,
                    parent,
                    false,
                    null
                ) as ImageRectangleRowBinding


                ImageRectangleRowViewHolder(binding)
            }

            14 -> {
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_product_list_view,
                    parent,
                    false,
                    null
                ) as HomeProductListBinding


                ProductListViewHolder(binding)
            }

            15 -> {
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.home_products_save_view,
                    parent,
                    false,
                    null
                ) as SaveRowBinding


                SaveRowViewHolder(binding)
            }

            16 -> {
                val binding = BindingBase.inflateInternal(
                    LayoutInflater.from(parent.context),
                    R.layout.item_layout_banner,
                    parent,
                    false,
                    null
                ) as ImageBinding


                ImageCircleRowViewHolder(binding)
            }

            // The tab layout is inflated directly, without a data binding. Its root must be a
            // FrameLayout, which FrameLayoutHolder wraps.
            1001 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_frame_layout_view, parent, false)
                    ?: throw NullPointerException("rootView")
                val frameLayout = view as FrameLayout


                TabViewHolder(FrameLayoutHolder(frameLayout))
            }

            else -> {
                val frameLayout: FrameLayout
                val inflate1 = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_web_view, parent, false)

                frameLayout = inflate1 as FrameLayout


                // findChildViewById returns null when the layout has no TouchyWebView with id
                // webView. The code then throws with that id's resource name instead of building a
                // holder.
                val webView = ViewBindings.findChildViewById<TouchyWebView>(
                    inflate1,
                    R.id.webView
                )

                if (webView == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + inflate1.resources.getResourceName(
                            R.id.webView
                        )
                    )
                }

                // The root FrameLayout is passed as both of the first two WebBinding arguments,
                // with the found web view as the third.
                WebViewHolder(WebBinding(frameLayout, frameLayout, webView))
            }

        }

    /**
     * Bundle of click handlers passed to every inner adapter and listener, together with the
     * section index. uriClickHandler is a plain constructor parameter and is not kept as a
     * property. campaignClick, blockClick and closeClick are exposed as fields to Java callers.
     */
    class Callbacks constructor(
        @JvmField
        val campaignClick: HomeCampaignLambda,
        @JvmField
        val blockClick: BlockClickLambda,
        uriClickHandler: HomeUriClickHandler,
        val bannerClick: BannerClickHandler,
        val saveClick: HomeDispatchLambda,
        @JvmField
        val closeClick: SectionProductClickHandler,
        val productClick: ClosetPromoteAction
    ) {
        /**
         * Forwards directly to campaignClick. position may be null.
         */
        fun dispatchCampaignClick(campaign: Campaign, position: Int?) {
            campaignClick.invoke(campaign, position)
        }
    }

}
