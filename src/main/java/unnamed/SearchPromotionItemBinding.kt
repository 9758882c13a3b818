/*
 * Wraps an inflated promotion row. promotion and clickHandler are set first, then
 * executePendingBindings copies the title into the view and installs the tap listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.SearchPromotion

/**
 * Binding of search_promotion_item: one promotion's title. executePendingBindings shows the
 * promotion and lets a tap reach the click handler.
 */
class SearchPromotionItemBinding private constructor(private val rootView: View) : ViewBinding {
    val title: TextView = rootView.findViewById(R.id.search_promotion_title)

    var promotion: SearchPromotion? = null
    var clickHandler: PromotionClickListener? = null

    fun executePendingBindings() {
        // The captured local fixes which item a tap reports. If promotion changes without a new
        // executePendingBindings call, taps still send the old item, while clickHandler is read
        // only when tapped.
        val item = promotion
        title.text = item?.title
        rootView.setOnClickListener { if (item != null) clickHandler?.onClick(item) }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            SearchPromotionItemBinding(inflater.inflate(R.layout.search_promotion_item, parent, attachToParent))
    }
}
