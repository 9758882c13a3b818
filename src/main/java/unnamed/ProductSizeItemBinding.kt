package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.ProductSize

/**
 * Binding of item_listing_size_type, one size group: its type and its sizes; a tap passes the
 * group to [clickHandler]'s listener.
 */
class ProductSizeItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val typeView: TextView = root.findViewById(R.id.sizeTypeName)
    val sizesView: TextView = root.findViewById(R.id.sizeTypeSizes)

    var size: ProductSize? = null
        set(value) { field = value; dirty = true }
    var clickHandler: ProductSizeAdapter.SizeClickHandler? = null
        set(value) { field = value; dirty = true }

    private var dirty = true

    init {
        root.setOnClickListener { size?.let { clickHandler?.listener?.onClick(it) } }
    }

    override fun executeBindings() {
        dirty = false
        val size = size ?: return
        typeView.text = size.type
        sizesView.text = size.sizes.joinToString(" / ") { it.fullSizeName }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {
        dirty = true
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ProductSizeItemBinding(inflater.inflate(R.layout.item_listing_size_type, parent, attachToParent))
    }
}
