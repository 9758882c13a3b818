/*
 * Full-height bottom sheet listing the city areas passed in args.data. The picked value is written
 * under city_area into the previous back stack entry's saved state, and then the sheet closes.
 * onStart forces the sheet open at full height, and the list title follows the current locale's
 * country.
 */
package com.ralverex.popchillapp.ui.checkout.views

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralverex.popchillapp.R
import unnamed.BaseBottomSheetDialog
import unnamed.ConfigCache
import unnamed.SelectCityAreaFragmentArgs
import unnamed.SelectableList

class SelectCityAreaFragment : BaseBottomSheetDialog() {
    private val args: SelectCityAreaFragmentArgs by navArgs()
    override fun isDismissibleOnBack() = true

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            val sheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.let {
                val layoutParams = it.layoutParams
                // Both the MATCH_PARENT height and STATE_EXPANDED are set in onStart, once the
                // dialog view exists, so the sheet fills the screen instead of stopping at its
                // peek height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    @Composable
    override fun renderContent() {
        // HK and MO get their own labels; any other country, or a null locale, uses the county
        // label.
        val titleRes = when (ConfigCache(requireContext()).getCurrentLocale()?.country) {
            "HK" -> R.string.checkout_address_select_city_label
            "MO" -> R.string.checkout_address_select_prefecture_label
            else -> R.string.checkout_address_select_county_label
        }
        SelectableList(
            args.data?.toList(),
            titleRes,
            { cityArea ->
                findNavController().previousBackStackEntry?.savedStateHandle?.set("city_area", cityArea)
                dismiss()
            },
            { dismiss() },
            null,
            null,
        )
    }
}
