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

/** Binding of item_scored_product: a card of the scored products, its pictures or video and the [product]'s title. */
class ItemScoredProductBinding private constructor(private val rootView: View) : ViewBinding {
    val itemContainer: View = rootView.findViewById(R.id.item_container)
    val viewPager: ViewPager2 = rootView.findViewById(R.id.view_pager)
    val imageView: ImageView = rootView.findViewById(R.id.image_view)
    val playerView: PlayerView = rootView.findViewById(R.id.player_view)
    val counterText: TextView = rootView.findViewById(R.id.counter_text)
    val indicator: ScrollingPagerIndicator = rootView.findViewById(R.id.indicator)
    private val title: TextView = rootView.findViewById(R.id.title)

    var listener: ScoredProductActions? = null

    var product: ScoredProduct? = null
        set(value) {
            field = value
            title.text = value?.title
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemScoredProductBinding(inflater.inflate(R.layout.item_scored_product, parent, attachToParent))
    }
}
