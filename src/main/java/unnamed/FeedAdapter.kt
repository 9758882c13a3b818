/*
 * Turns a list of Feed items into RecyclerView rows of five kinds. getItemViewType maps each
 * Feed's type string to a number; for "product" it also uses the body type of the last content.
 * onCreateViewHolder inflates a binding for that number, and onBindViewHolder fills it by holder
 * class, sometimes nesting a child adapter for images, products or bargains. The constructor's
 * listeners are passed on to those holders and child adapters, and FeedDiffCallback compares items
 * by hash codes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.feed.Feed
import kotlin.jvm.internal.Ref
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class FeedAdapter(
        val itemListener: FeedItemHolder.ItemListener,
        val headerListener: HeaderViewHolder.HeaderListener,
        val productListener: ProductItemViewHolder.StatusPair,
        val gridListener: GridViewHolder.ItemWrapper,
        val bannerListener: BargainItemViewHolder.ClickListener
) : ItemListAdapter<Feed, RecyclerView.ViewHolder>(FeedAdapter.FeedDiffCallback) {
    /**
     * Any viewType not listed, including the -1 that getItemViewType returns, is logged and still
     * gets a FeedItemHolder, so creation always returns a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            10 -> FeedItemHolder.create(parent)
            11 -> {
                val binding = DataBindingUtil.inflate<HeaderBinding>(LayoutInflater.from(parent.context), 2131558732, parent, false)
                HeaderViewHolder(binding)
            }
            20 -> {
                val binding = DataBindingUtil.inflate<ProductBinding>(LayoutInflater.from(parent.context), 2131558737, parent, false)
                ProductViewHolder(binding)
            }
            30 -> {
                val binding = DataBindingUtil.inflate<GridBinding>(LayoutInflater.from(parent.context), 2131558729, parent, false)
                GridViewHolder(binding)
            }
            40 -> {
                val binding = DataBindingUtil.inflate<BargainBinding>(LayoutInflater.from(parent.context), 2131558731, parent, false)
                BargainViewHolder(binding)
            }
            else -> {
                AppLogger.log("viewType: $viewType")
                FeedItemHolder.create(parent)
            }
        }
    }

    /**
     * For example, type "product" whose last content body is "grid" gives 11, which
     * onCreateViewHolder builds as a HeaderViewHolder. "recommend_picks" gives 30 and a
     * GridViewHolder, and any unmatched string gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.type) {
            "recommend_picks" -> 30
            "recommend_users" -> 20
            "recommend_tags" -> 40
            "product" -> when (getItem(position)?.contents?.last()?.body?.type) {
                "horizontal" -> 10
                "grid" -> 11
                else -> -1
            }
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding assumes the item at this position exists, and the !! throws if it is null.
        val item = getItem(position)!!
        when (holder) {
            is FeedItemHolder -> {
                // Only the last entry of contents feeds this row, and last() throws on an empty
                // list.
                val content = item.contents.last()
                // A fresh image adapter is made on every bind, and it is created on the first read
                // of value below.
                val feedImageAdapter = createDefaultLazy { ImageAdapter(itemListener) }
                holder.binding.run {
                    val view = root
                    val viewPager = feedViewPager
                    val context = view.context
                    header = content.header
                    body = content.body
                    footer = content.footer
                    time = content.createdAt
                    listener = itemListener
                    viewer = item.viewer
                    feedEvents = FeedItemEvents(itemListener, content)
                    // Shared state that the click listeners update.
                    val likedCount = Ref.BooleanRef()
                    // A null footer seeds the flag with false. The counts below start from 0 in
                    // the same case.
                    likedCount.element = content.footer?.hasLiked ?: false
                    val productCount = Ref.IntRef()
                    productCount.element = content.footer?.likedCount ?: 0
                    // The like listener gets both the liked flag and the like count refs, along
                    // with the binding it can update.
                    ufLabel.setOnClickListener(LikeClickListener(likedCount, productCount, holder.binding, context, itemListener, content))
                    val registerUserCount = Ref.BooleanRef()
                    registerUserCount.element = content.footer?.hasSaved ?: false
                    urSave.setOnClickListener(SaveClickListener(registerUserCount, holder.binding, itemListener, content))
                    val bundleCount = Ref.IntRef()
                    bundleCount.element = content.footer?.sharedCount ?: 0
                    imgBtnShare.setOnClickListener(ShareClickListener(bundleCount, holder.binding, context, itemListener, content))
                    userName.setOnClickListener(UserClickListener(itemListener, content))
                    imgBtnComment.setOnClickListener(CommentClickListener(0, itemListener, content))
                    // The indicator text starts at the first page over the image count, for
                    // example "1/5" for five images.
                    textIndicator.text = "1/${content.body.images.size}"
                    viewPager.adapter = feedImageAdapter.value
                    (viewPager.tag as? PageChangeListener)?.let { viewPager.unregisterOnPageChangeCallback(it) }
                    val pageChangeListener = PageChangeListener(holder, content)
                    viewPager.tag = pageChangeListener
                    viewPager.registerOnPageChangeCallback(pageChangeListener)
                    // ViewPager2 keeps its pages in an internal RecyclerView as its first child,
                    // and the dot indicator attaches to that view.
                    indicator.attachToPager(viewPager.getChildAt(0) as RecyclerView, RecyclerViewAttacher())
                    feedImageAdapter.value.submitList(content.body.images)
                    // This applies the bound variables now instead of on the next frame, so the
                    // row is laid out with this item's data.
                    executePendingBindings()
                }
            }
            is HeaderViewHolder -> {
                val content = item.contents.last()
                val listener = headerListener
                holder.binding.run {
                    header = content.header
                    body = content.body
                    time = content.createdAt
                    clickListener = listener
                    executePendingBindings()
                }
            }
            is ProductViewHolder -> {
                // Product rows get a new adapter on each bind and show every entry of contents,
                // not just the last.
                val productAdapter = ProductAdapter(productListener)
                holder.binding.run {
                    rvProduct.isNestedScrollingEnabled = false
                    rvProduct.setHasFixedSize(true)
                    rvProduct.adapter = productAdapter
                    productAdapter.submitList(item.contents)
                    executePendingBindings()
                }
            }
            is GridViewHolder -> {
                // Despite its name, this holds the image list of the last content.
                val lastOrNull = item.contents.last().body.images
                val itemListener = gridListener
                val imageAdapter = createDefaultLazy { ImageAdapter(itemListener) }
                holder.binding.run {
                    rv.setHasFixedSize(true)
                    rv.adapter = imageAdapter.value
                    // The decoration is added only when none is present, because a recycled holder
                    // is bound again and each call would stack another spacing. The one-dp gap is
                    // converted to pixels with the view's context.
                    if (rv.itemDecorationCount == 0) rv.addItemDecoration(GridSpacingDecoration(spacing = 3,
                            spacingPx = root.context.dpToPx(1f).toInt(),
                            includeEdge = false))
                    imageAdapter.value.submitList(lastOrNull)
                    executePendingBindings()
                }
            }
            is BargainViewHolder -> {
                // Like product rows, bargain rows build a new adapter per bind and submit the
                // whole contents list.
                val adapter = BargainAdapter(bannerListener)
                holder.binding.run {
                    recyclerBargain.isNestedScrollingEnabled = false
                    recyclerBargain.setHasFixedSize(true)
                    recyclerBargain.adapter = adapter
                    adapter.submitList(item.contents)
                    executePendingBindings()
                }
            }
            else -> throw Exception("unknown")
        }
    }

    /**
     * Both checks compare hash codes only. One compares the hashes of the two contents lists, the
     * other the hashes of the whole Feed objects, and equal hashes count as a match.
     */
    object FeedDiffCallback : DiffUtil.ItemCallback<Feed>() {
        override fun a(oldItem: Feed, newItem: Feed): Boolean {
            val oldB = oldItem.contents.hashCode()
            val newB = newItem.contents.hashCode()
            return oldB == newB
        }

        override fun b(oldItem: Feed, newItem: Feed): Boolean {
            val old = oldItem.hashCode()
            val new = newItem.hashCode()
            return old == new;
        }
    }
}
