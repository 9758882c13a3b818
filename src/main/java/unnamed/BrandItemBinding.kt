package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.BrandDisplay

/** A brand row of the brand step (item_listing_choice): its name, with its alias when the search matched that, checked when picked; a tap picks it. */
class BrandItemBinding private constructor(private val rootView: CheckedTextView) : ViewBinding {
    var brand: BrandDisplay? = null
    var clickHandlers: BrandAdapter.BrandViewHolder.BrandClickHandlers? = null

    fun executePendingBindings() {
        val item = brand ?: return
        rootView.text = if (item.isShowAlias) "${item.name} (${item.alias})" else item.name
        rootView.isChecked = item.isSelected
        rootView.setOnClickListener { clickHandlers?.clickHandlers?.invoke(item) }
    }

    override fun getRoot() = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            BrandItemBinding(inflater.inflate(R.layout.item_listing_choice, parent, attachToParent) as CheckedTextView)
    }
}
