package unnamed

import androidx.viewpager2.widget.ViewPager2

/** Turns [viewPager] to its next of [count] pictures, back to the first after the last, and again after a while. */
class VideoPageCycleTask(
    val viewPager: ViewPager2,
    val count: Int,
    val holder: ScoredProductViewHolder
) : Runnable {
    override fun run() {
        viewPager.currentItem = (viewPager.currentItem + 1) % count
        holder.handler?.postDelayed(this, 3000)
    }
}
