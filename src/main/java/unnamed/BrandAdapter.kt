/*
 * Shows a RecyclerView list of brands framed by a header row and a footer row, each wrapped in a
 * ListItem subclass. Submitted lists are diffed by stableId and then by data-class equality.
 * getItemViewType maps each item to its holder's viewType constant, and onCreateViewHolder
 * inflates the matching data-binding layout for that constant. onBindViewHolder casts the item
 * back and passes it, with the click handler from the constructor, to the holder, so every row of
 * a kind shares one handler object.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BrandAdapter(
    private val onBrandClick: BrandViewHolder.BrandClickHandlers,
    private val onHeaderClick: HeaderViewHolder.HeaderClickHandlers,
    private val onFooterClick: FooterViewHolder.FooterClickHandlers
) : ListAdapter<BrandAdapter.ListItem, RecyclerView.ViewHolder>(BrandDiffCallback()) {

    public val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * The when covers every subclass of the sealed ListItem, so a new subclass will not compile
     * here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ListItem.HeaderItem -> HeaderViewHolder.viewType
        is ListItem.BrandItem -> BrandViewHolder.viewType
        is ListItem.FooterItem -> FooterViewHolder.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been created from the view type of the item at
        // this same position; a holder of any other class matches no branch and stays unbound.
        when (holder) {
            is BrandViewHolder -> (getItem(position) as ListItem.BrandItem).brand.let {
                holder.bind(it, onBrandClick)
            }

            is HeaderViewHolder -> (getItem(position) as ListItem.HeaderItem).customBrand.let {
                holder.bind(it, onHeaderClick)
            }

            is FooterViewHolder -> (getItem(position) as ListItem.FooterItem).query.let {
                holder.bind(it, onFooterClick)
            }
        }
    }

    /**
     * Only the three constants 0, 1 and 2 are accepted; any other view type ends in a
     * ClassCastException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        HeaderViewHolder.viewType -> HeaderViewHolder(parent)
        BrandViewHolder.viewType -> BrandViewHolder(parent)
        FooterViewHolder.viewType -> FooterViewHolder(parent)
        else -> throw ClassCastException("Unknown viewType $viewType")
    }

    class HeaderViewHolder(
        private val binding: HeaderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * Sets the data-binding variables and executes pending bindings at once, so a recycled row
         * shows the new brand straight away instead of the one it held before; the binding is
         * returned.
         */
        fun bind(item: BrandDisplay, handlers: HeaderClickHandlers) = binding.apply {
            brand = item
            clickHandlers = handlers
            executePendingBindings()
        }

        companion object {
            const val viewType = 0
        }

        class HeaderClickHandlers(val clickHandlers: FragmentCallback2)
    }

    class BrandViewHolder(
        val binding: BrandItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            BrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(item: BrandDisplay, handlers: BrandClickHandlers) = binding.apply {
            brand = item
            clickHandlers = handlers
            executePendingBindings()
        }

        class BrandClickHandlers(val clickHandlers: BrandSelectHandler)
        companion object {
            const val viewType = 1
        }
    }

    class FooterViewHolder(
        private val binding: FooterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            FooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        fun bind(query: String, handlers: FooterClickHandlers) = binding.apply {
            // The receiver is needed because the parameter query shadows the binding's own query
            // variable.
            this.query = query
            this.clickHandlers = handlers
            executePendingBindings()
        }

        class FooterClickHandlers(val clickHandlers: ColorSet)
        companion object {
            const val viewType: Int = 2
        }
    }

    sealed class ListItem {
        data class BrandItem(
            val brand: BrandDisplay
        ) : ListItem() {
            /**
             * Brand rows are identified by the brand's id converted to Long, so a brand with id 7
             * has stableId 7.
             */
            override val stableId: Long = brand.id.toLong()
        }

        data class HeaderItem(
            val customBrand: BrandDisplay
        ) : ListItem() {
            /**
             * Header and footer take the two ends of the Long range as fixed ids, so DiffUtil
             * treats a replaced header or footer as the same row.
             */
            override val stableId: Long = Long.MIN_VALUE
        }

        data class FooterItem(
            val query: String
        ) : ListItem() {
            override val stableId: Long = Long.MAX_VALUE
        }

        abstract val stableId: Long
    }

    class BrandDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        /**
         * Items match when their stable ids are equal, so a changed field makes DiffUtil update
         * the row in place.
         */
        override fun areItemsTheSame(
            oldItem: ListItem, newItem: ListItem
        ) = oldItem.stableId == newItem.stableId

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Data-class equality compares every constructor property, so a header with another
            // customBrand or a footer with a new query counts as changed and is rebound.
            return oldItem == newItem
        }
    }
}
