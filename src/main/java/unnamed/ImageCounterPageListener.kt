/*
 * Updates a product row's image counter each time its pager selects a new page.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

class ImageCounterPageListener(
    val holder: ScoredProductViewHolder,
    val product: ScoredProduct,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Page index 0 of 5 images shows "1/5".
        holder.binding.counterText.text = "${position + 1}/${product.imageUrls.size}"
        super.onPageSelected(position)
    }
}
