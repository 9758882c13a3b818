/*
 * Wraps each home section row's binding in a RecyclerView holder, so the section adapter reaches
 * the row's views through the holder's binding. The product list holder also builds, on first use,
 * the adapter for its products. A product tap in that adapter navigates, from the row's own root
 * view, to the product's detail screen.
 */
package unnamed

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import adapters.ProductListAdapter
import directions.ActionToProductDetail
import viewholders.ProductViewHolder

/** The holders of the home's section rows (HomeSectionAdapter), one a view type, each with its binding. */
class ImageTextEventViewHolder(val binding: EventBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Typed by the carousel's binding base, so the HomeBannerBinding that the inflater returns for the
 * carousel layout fits here.
 */
class ImageCarouselViewHolder(val binding: BannerViewHolder) : RecyclerView.ViewHolder(binding.root)

class ImageTextNavViewHolder(val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root)

class ImageCircleRowViewHolder(val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root)

class ProductRowViewHolder(val binding: ProductRowBinding) : RecyclerView.ViewHolder(binding.root)

class ImageRowViewHolder(val binding: ImageRowBinding) : RecyclerView.ViewHolder(binding.root)

class ImageTextTwoRowsViewHolder(val binding: TextTwoRowsBinding) : RecyclerView.ViewHolder(binding.root)

class UserCollectionViewHolder(val binding: UserCollectionBinding) : RecyclerView.ViewHolder(binding.root)

class ClosetPromoteViewHolder(val binding: ClosetPromoteItemBinding) : RecyclerView.ViewHolder(binding.root)

class ImageLinkViewHolder(val binding: ImageLinkBinding) : RecyclerView.ViewHolder(binding.root)

class ImageSquareRowsViewHolder(val binding: SectionMoreBinding) : RecyclerView.ViewHolder(binding.root)

class ImageRectangleRowViewHolder(val binding: ImageRectangleRowBinding) : RecyclerView.ViewHolder(binding.root)

class SaveRowViewHolder(val binding: SaveRowBinding) : RecyclerView.ViewHolder(binding.root)

class TabViewHolder(val binding: FrameLayoutHolder) : RecyclerView.ViewHolder(binding.frame)

/**
 * WebBinding has no root, so its outer frame is the item view; the container and the page are
 * reached through the binding.
 */
class WebViewHolder(val binding: WebBinding) : RecyclerView.ViewHolder(binding.frame)

/**
 * product_list: its products, loaded by ProductListCoroutine, in a list kept with the holder so a
 * rebind reuses it; a tapped product opens its page.
 */
class ProductListViewHolder(val binding: HomeProductListBinding) : RecyclerView.ViewHolder(binding.root) {
    // Nothing is built until value is first read, so a holder that is never given products creates
    // no adapter.
    val adapterLazy = lazy {
        // Only the first of the listener's three handlers acts: it finds the nav controller from
        // the row's root and navigates to the product's detail with the product's no and "home".
        // The other two ignore their calls.
        ProductListAdapter(ProductViewHolder.Listener({ product ->
            binding.root.findNavController().navigateSafely(ActionToProductDetail(product.no, "", -1L, null, "home", null, null))
        }, { }, { _, _, _ -> }))
    }
}
