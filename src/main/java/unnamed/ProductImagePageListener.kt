/*
 * Updates a view holder's image counter on each page selection, counting from one: position 0 of 5
 * images shows 1/5.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2

import com.ralverex.popchillapp.data.models.feed.Content

class ProductImagePageListener(
    val owner: ContentViewHolder,
    val content: Content
) : ViewPager2.OnPageChangeCallback(){

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        owner.binding.imageCounter.text = "${position+1}/${content.body.images.size}"
    }

}
