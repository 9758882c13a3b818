package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** The row below the brands of the brand step that offers the search text as a custom brand (item_listing_choice); a tap takes it. */
class FooterItemBinding private constructor(private val rootView: TextView) : ViewBinding {
    var query: String? = null
    var clickHandlers: BrandAdapter.FooterViewHolder.FooterClickHandlers? = null

    fun executePendingBindings() {
        val text = query ?: return
        rootView.text = rootView.context.getString(R.string.listing_custom_brand, text)
        rootView.setOnClickListener { clickHandlers?.clickHandlers?.invoke(text) }
    }

    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FooterItemBinding(inflater.inflate(R.layout.item_listing_choice, parent, attachToParent) as TextView)
    }
}
