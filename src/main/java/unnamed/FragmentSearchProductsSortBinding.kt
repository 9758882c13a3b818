package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/**
 * Binding of the sort sheet (fragment_search_products_sort): its header and the list of sort
 * options. It binds no expressions; the options list is filled by SortFragment.
 */
class FragmentSearchProductsSortBinding(root: View) : ViewDataBinding(null, root, 0) {
    val header = BottomsheetHeaderBinding(root.findViewById(R.id.header))
    val recyclerViewSort: RecyclerView = root.findViewById(R.id.recycler_view_sort)

    init {
        header.title.setText(R.string.search_sort_title)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsSortBinding(inflater.inflate(R.layout.fragment_search_products_sort, parent, attachToParent))
    }
}
