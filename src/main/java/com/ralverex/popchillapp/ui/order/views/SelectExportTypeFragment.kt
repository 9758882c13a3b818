/*
 * Shows a bottom sheet for choosing one of two export types. It builds two ExportType items with
 * type values 0 and 1 and pre-marks the one matching args.exportType. Taps in the adapter move the
 * single selection. Submit hands selectedType back to the previous screen through its
 * savedStateHandle under "exportType" and closes the sheet; the back button closes it without
 * writing a result.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.ExportType


import unnamed.ExportTypeAdapter
import unnamed.FragmentListingExportTypeBinding
import unnamed.SelectExportTypeFragmentArgs
import unnamed.ViewBindingBottomSheetFragment

class SelectExportTypeFragment: ViewBindingBottomSheetFragment<FragmentListingExportTypeBinding>(
    FragmentListingExportTypeBinding::inflate
) {

    /**
     * Kept as a field so the item-click listener can clear the flag on every item before marking
     * the tapped one.
     */
    var types: ArrayList<ExportType>? = null
    /**
     * Starts as the argument object itself, not one of the built items, so submitting without a
     * tap returns the original argument.
     */
    var selectedType: ExportType? = null
    private val args: SelectExportTypeFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        Clarity.resume()
        Clarity.setCurrentScreenName("選擇發票類型")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        selectedType = args.exportType
        val type1 = ExportType(getString(R.string.title_export_type_1), 0)
        val type2 = ExportType(getString(R.string.title_export_type_2), 1)
        // Only 0 and 1 are matched; for example, type 1 marks type2, while any other value leaves
        // both unselected.
        when (args.exportType.type) {
            0 -> type1.isSelected = true
            1 -> type2.isSelected = true
        }
        types = arrayListOf(type1, type2)
        binding!!.apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.toolbar.visibility = View.GONE
            toolbar.btnGoback.setOnClickListener {
                findNavController().navigateUp()
            }
            btnSubmit.setOnClickListener {
                // Written before navigateUp, so the previous screen finds the value in its
                // savedStateHandle when it becomes active again.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("exportType", selectedType)
                findNavController().navigateUp()
            }
            // Clearing every flag first and then marking the tapped item leaves exactly one item
            // selected after each tap.
            val adapter = ExportTypeAdapter(ExportTypeAdapter.OnItemClickListener { exportType: ExportType ->
                selectedType?.isSelected = false
                types?.forEach { it.isSelected = false }
                exportType.isSelected = true
                selectedType = exportType
                // Flags change on the same objects in the same list, so a full redraw is requested
                // to show the new selection.
                recyclerView.adapter?.notifyDataSetChanged()
            })
            adapter.submitList(types)
            recyclerView.apply {
                setAdapter(adapter)
                setHasFixedSize(true)
            }
        }
    }
}
