/*
 * A list row binding that finds its two text views once, re-renders through changed() whenever
 * size or the click handler is set, and forwards row taps to the handler's listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.ProductSize

/**
 * Binding of item_listing_size_type, one size group: its type and its sizes; a tap passes the
 * group to [clickHandler]'s listener.
 */
class ProductSizeItemBinding(root: View) : RowBinding(root) {
    val typeView: TextView = root.findViewById(R.id.sizeTypeName)
    val sizesView: TextView = root.findViewById(R.id.sizeTypeSizes)

    var size: ProductSize? = null
        set(value) { field = value; changed() }
    var clickHandler: ProductSizeAdapter.SizeClickHandler? = null
        set(value) { field = value; changed() }

    init {
        // The lambda reads size and clickHandler at tap time, so a row rebound to another group
        // reports the new one; with either null, the tap does nothing.
        root.setOnClickListener { size?.let { clickHandler?.listener?.onClick(it) } }
    }

    override fun bindItem() {
        // Until a size is set nothing is written and the views keep their earlier text; sizes
        // named A and B show as "A / B".
        val size = size ?: return
        typeView.text = size.type
        sizesView.text = size.sizes.joinToString(" / ") { it.fullSizeName }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ProductSizeItemBinding(inflater.inflate(R.layout.item_listing_size_type, parent, attachToParent))
    }
}
