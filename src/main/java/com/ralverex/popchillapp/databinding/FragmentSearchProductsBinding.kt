package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import unnamed.SearchProductsViewModel

/**
 * Binding of fragment_search_products: the back button, the search field and the list of term
 * and promotion sections. Once it has a lifecycle owner and a view model, the field and
 * the view model's searchInput follow each other.
 */
class FragmentSearchProductsBinding private constructor(private val rootView: View) : ViewBinding {
    val searchBackButton: ImageView = rootView.findViewById(R.id.search_back_button)
    val searchInput: EditText = rootView.findViewById(R.id.search_input)
    val searchSectionsList: RecyclerView = rootView.findViewById(R.id.search_sections_list)

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    var viewModel: SearchProductsViewModel? = null
        set(value) {
            field = value
            bind()
        }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        model.searchInput.observe(owner) { if (it.orEmpty() != searchInput.text.toString()) searchInput.setText(it) }
        searchInput.doAfterTextChanged { model.searchInput.value = it?.toString() }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSearchProductsBinding(inflater.inflate(R.layout.fragment_search_products, parent, attachToParent))
    }
}
