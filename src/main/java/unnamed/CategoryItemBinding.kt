package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.CategoryDisplay

/**
 * Binding of item_category_filter, a category row of CategoryAdapter: the name (a subcategory
 * indented and marked when chosen) and, on a top category, its chosen subcategory; a tap goes to
 * the click handler.
 */
class CategoryItemBinding private constructor(private val rootView: View) : ViewBinding {
    val name: TextView = rootView.findViewById(R.id.category_name)
    val chosen: TextView = rootView.findViewById(R.id.category_chosen)
    private var category: CategoryDisplay? = null
    private var clickHandler: CategoryAdapter.CategoryClickHandler? = null

    fun setCategory(category: CategoryDisplay?) { this.category = category }

    fun setClickHandler(handler: CategoryAdapter.CategoryClickHandler?) { clickHandler = handler }

    fun executePendingBindings() {
        val item = category
        name.text = item?.name
        name.isSelected = item?.isSelected == true
        rootView.setPaddingRelative(if (item?.layer == 1) 48 else 16, 0, 16, 0)
        chosen.text = item?.selectedSubCategoryName.takeIf { item?.layer == 0 }
        rootView.setOnClickListener { item?.let { clickHandler?.onClick?.invoke(it) } }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            CategoryItemBinding(inflater.inflate(R.layout.item_category_filter, parent, attachToParent))
    }
}
