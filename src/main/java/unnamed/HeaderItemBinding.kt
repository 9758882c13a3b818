package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.BrandDisplay

/** The custom brand's row above the brands of the brand step (item_listing_choice): its name, checked when picked; a tap picks it. */
class HeaderItemBinding private constructor(private val rootView: CheckedTextView) : ViewBinding {
    var brand: BrandDisplay? = null
    var clickHandlers: BrandAdapter.HeaderViewHolder.HeaderClickHandlers? = null

    fun executePendingBindings() {
        val item = brand ?: return
        rootView.text = item.name
        rootView.isChecked = item.isSelected
        rootView.setOnClickListener { clickHandlers?.clickHandlers?.invoke(item) }
    }

    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            HeaderItemBinding(inflater.inflate(R.layout.item_listing_choice, parent, attachToParent) as CheckedTextView)
    }
}
