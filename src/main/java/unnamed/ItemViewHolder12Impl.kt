package unnamed

import android.view.View
import android.widget.FrameLayout
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Size

/**
 * The size row's binding (list_item_listing_size): the size's name, marked when it is the chosen
 * one; a tap hands the size to the bound listener.
 */
class ItemViewHolder12Impl(root: View) : ItemViewHolder12(null, root, root as FrameLayout, root.findViewById(R.id.label)) {
    private var dirty = true

    init {
        setRootTag(root)
        container.setOnClickListener { size?.let { item?.onClick(it) } }
    }

    override fun bindItem(item: SizeSelectionListener?) {
        this.item = item
    }

    override fun bindSize(size: Size?) {
        this.size = size
        dirty = true
    }

    override fun executeBindings() {
        dirty = false
        label.text = size?.name
        label.isSelected = size?.isSelected == true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {
        dirty = true
    }

    override fun hasPendingBindings(): Boolean = dirty

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false
}
