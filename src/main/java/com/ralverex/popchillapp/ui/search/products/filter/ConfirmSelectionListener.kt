package com.ralverex.popchillapp.ui.search.products.filter

import android.view.View
import androidx.navigation.fragment.findNavController

/** The brand page's apply button: the chosen [brands] become the filter's brands and the sheet goes back to its first page. */
class ConfirmSelectionListener(private val fragment: FilterBrandFragment, private val brands: Set<Int>) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.filterViewModel.setSelectedBrandIds(brands)
        fragment.findNavController().navigateUp()
    }
}
