package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch

/**
 * Binding of fragment_listing_select_brand: the bar and the brands. The search box sets the
 * listing's brand query; the brands whose name or alias hold the query go to the recycler's
 * BrandAdapter, under the custom brand, whenever the brands, the query or the custom brand change.
 */
class FragmentListingSelectBrandBinding private constructor(root: View) : RecyclerBindingHolder(
    null, root, root.findViewById(R.id.recyclerView), RecyclerClickCallback(root.findViewById(R.id.controller)),
) {
    /** Binds [listProductViewModel] for the lifecycle owner set before. */
    override fun setViewModel(listProductViewModel: ListProductViewModel?) {
        item = listProductViewModel
        val model = listProductViewModel ?: return
        val owner = lifecycleOwner ?: return
        adapter.searchEditText.doAfterTextChanged { model.brandQuery.value = it.toString() }
        val show = { _: Any? ->
            val query = model.brandQuery.value
            val brands = model.brands.value.orEmpty().filter {
                query.isNullOrBlank() || it.name.contains(query, true) || it.alias?.contains(query, true) == true
            }
            (recycler.adapter as? BrandAdapter)?.let { list ->
                list.scope.launch { SubmitBrandListLambda(model.brandSelection.value, brands, query, list).invoke() }
            }
            Unit
        }
        model.brands.observe(owner, show)
        model.brandQuery.observe(owner, show)
        model.brandSelection.observe(owner, show)
    }

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentListingSelectBrandBinding(inflater.inflate(R.layout.fragment_listing_select_brand, parent, attachToParent))
    }
}
