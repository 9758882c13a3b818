/*
 * Finds a scored product card's views once at inflation and keeps the bound product. Setting
 * product redraws the title and heart right away. The two buttons, wired in init, read product and
 * listener when tapped. The pager, image, player, counter and indicator are exposed for the caller
 * to fill.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Binding of item_scored_product: a card of the scored products, its pictures or video, the
 * [product]'s title and whether it is saved; its save and search buttons go to [listener].
 */
class ItemScoredProductBinding private constructor(private val rootView: View) : ViewBinding {
    val itemContainer: View = rootView.findViewById(R.id.item_container)
    val viewPager: ViewPager2 = rootView.findViewById(R.id.view_pager)
    val imageView: ImageView = rootView.findViewById(R.id.image_view)
    val playerView: PlayerView = rootView.findViewById(R.id.player_view)
    val counterText: TextView = rootView.findViewById(R.id.counter_text)
    val indicator: ScrollingPagerIndicator = rootView.findViewById(R.id.indicator)
    private val title: TextView = rootView.findViewById(R.id.title)
    private val likeButton: ImageView = rootView.findViewById(R.id.like_button)

    var listener: ScoredProductActions? = null

    /**
     * Setting product updates the views at once, with no pending-binding step. A null product, or
     * a null saved flag, clears the title and shows the unfilled heart.
     */
    var product: ScoredProduct? = null
        set(value) {
            field = value
            title.text = value?.title
            likeButton.setImageResource(if (value?.isSaved == true) R.drawable.popular_ic_heart_clicked else R.drawable.popular_ic_heart)
        }

    init {
        // A tap with no product or no listener does nothing. The product passed is the one bound
        // at tap time, not at wiring time.
        likeButton.setOnClickListener { product?.let { listener?.onLike?.invoke(it) } }
        // The search button is looked up only here, since no field keeps it.
        rootView.findViewById<View>(R.id.search_button).setOnClickListener { product?.let { listener?.onSearch?.invoke(it) } }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemScoredProductBinding(inflater.inflate(R.layout.item_scored_product, parent, attachToParent))
    }
}
