/*
 * Provides a bottom-sheet brand picker backed by the activity-scoped ListProductViewModel. When
 * the dialog is created, it gets a show listener. When the view is created, the adapter's row,
 * header and footer handlers are wired, along with the search bar buttons and focus listener, and
 * scrolling hides the keyboard. When the sheet is dismissed, the brand query is cleared. Unless
 * the selected brand is the Int.MIN_VALUE placeholder, a leading placeholder is also removed from
 * the brand list and brandSelection is cleared.
 */
package com.ralverex.popchillapp.ui.listing.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.data.models.product.BrandDisplay
import unnamed.HeaderClickListener
import unnamed.BrandAdapter
import unnamed.BrandAdapter.BrandViewHolder.BrandClickHandlers
import unnamed.BrandAdapter.FooterViewHolder.FooterClickHandlers
import unnamed.BrandAdapter.HeaderViewHolder.HeaderClickHandlers
import unnamed.BrandSelectHandler
import unnamed.ColorSet
import unnamed.BrandSearchFocusListener
import unnamed.FragmentCallback2
import unnamed.ListProductViewModel
import unnamed.RecyclerBindingHolder
import unnamed.SelectBrandOnShowListener
import unnamed.SwitchedLambda
import unnamed.UiHelper
import unnamed.ViewBindingBottomSheetFragment

class SelectBrandFragment : ViewBindingBottomSheetFragment<RecyclerBindingHolder>(SelectBrandBindingInflater) {
    val listingViewModel: ListProductViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment's dialog theme is passed through so the sheet uses the same styling.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(SelectBrandOnShowListener(this))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs before the placeholder check, so the query is reset even when the early return
        // below is taken.
        listingViewModel.brandQuery.value = ""

        val brandsLiveData = listingViewModel.brands
        val selectedBrand = listingViewModel.selectedBrand.value

        // Brands with id Int.MIN_VALUE are placeholder entries
        val isNoneBrandId = selectedBrand?.id == Int.MIN_VALUE
        // If the chosen brand is the placeholder, the brand list and brandSelection are left
        // unchanged.
        if (isNoneBrandId) {
            return
        }
        // A copy is made so a new list instance is assigned to the LiveData instead of mutating
        // the one observers hold. A null list stays null.
        val updatedBrands = brandsLiveData.value?.let { ArrayList(it) }
        // Only the first element is checked. For example, [placeholder, A, B] becomes [A, B],
        // while [A, placeholder] is left unchanged.
        if (updatedBrands != null && updatedBrands.firstOrNull()?.id == Int.MIN_VALUE) {
            updatedBrands.removeAt(0)
        }
        // The list is reassigned even when nothing was removed, so observers are notified after
        // every dismissal that reaches this point.
        brandsLiveData.value = updatedBrands
        listingViewModel.brandSelection.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listingViewModel.selectedBrand.observe(
            viewLifecycleOwner,
            FunctionObserver(SwitchedLambda(this, 1))
        )
        val callbacks = BrandClickHandlers(BrandSelectHandler(this, 2))

        val headerHandlers: HeaderClickHandlers =
            HeaderClickHandlers(FragmentCallback2(this, 4))

        val footerHandlers = FooterClickHandlers(ColorSet(this, 2))

        val brandAdapter = BrandAdapter(
            callbacks,
            headerHandlers,
            footerHandlers
        )

        // The !! operator throws if the binding is not set when the view is created.
        val viewBinding = binding!!
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.setViewModel(listingViewModel)
        val searchBar = viewBinding.adapter

        val backButton: View =
            searchBar.backButton
        backButton.setOnClickListener(HeaderClickListener(this))

        val doneButton: View = searchBar.doneButton

        // The done button starts disabled. The back and done buttons each get their own
        // HeaderClickListener for this fragment.
        doneButton.isEnabled = false
        doneButton.setOnClickListener(HeaderClickListener(this))


        searchBar.searchEditText
            .setOnFocusChangeListener(
                BrandSearchFocusListener(
                    this,
                    1
                )
            )
        val recycler = viewBinding.recycler
        recycler.adapter = brandAdapter

        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs on every scroll state change, including dragging, settling and idle,
                // so any scroll hides the keyboard.
                UiHelper.hideKeyboard(this@SelectBrandFragment)
            }
        })
    }

}
