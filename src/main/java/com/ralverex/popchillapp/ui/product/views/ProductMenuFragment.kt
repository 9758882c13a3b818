/*
 * Shows a product's action menu as a bottom sheet and routes each tapped row. The nav args supply
 * the product number and the flags bound into the layout. Edit, share and report navigate on to
 * another destination with the product number. Featured and group rows instead hand a MenuAction
 * back to the page that opened the sheet through its SavedStateHandle, then close the sheet.
 */
package com.ralverex.popchillapp.ui.product.views

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.FragmentProductMenuBinding
import unnamed.ProductMenuFragmentArgs
import unnamed.ProductMenuFragmentDirections
import unnamed.ViewBindingBottomSheetFragment
import unnamed.navigateSafely

class ProductMenuFragment : ViewBindingBottomSheetFragment<FragmentProductMenuBinding>(
    inflate = { inflater, parent, attachToParent ->
        FragmentProductMenuBinding.inflate(inflater, parent, attachToParent)
    }
) {
    private val navArgs: ProductMenuFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navController = findNavController()
        binding!!.run {
            lifecycleOwner = viewLifecycleOwner
            // The layout variables are copied straight from the nav args once per view creation,
            // so they do not change while the sheet is open.
            label = navArgs.productStatus
            enable = navArgs.isSeller
            showIcon = navArgs.canEditProduct
            showLabel = navArgs.isFeaturedProduct
            // The edit, share and report rows navigate onward without calling dismiss; only the
            // two MenuAction rows close the sheet themselves.
            llEditProduct.setOnClickListener {
                navController.navigateSafely(
                    ProductMenuFragmentDirections.actionProductMenuFragmentToStartEditingProductGraph(navArgs.productNo)
                )
            }
            llFeaturedProduct.setOnClickListener {
                // This row toggles: a product that is already featured sends WITHDRAW_FEATURED,
                // and any other product sends SET_FEATURED. For example, isFeaturedProduct = true
                // gives WITHDRAW_FEATURED.
                sendActionAndDismiss(navController, if (navArgs.isFeaturedProduct) MenuAction.WITHDRAW_FEATURED else MenuAction.SET_FEATURED)
            }
            llShareProduct.setOnClickListener {
                navController.navigateSafely(
                    ProductMenuFragmentDirections.actionProductMenuFragmentToShareProductFragment(navArgs.productNo)
                )
            }
            llGroupJoin.setOnClickListener {
                // CREATE_GROUP is sent unconditionally; this handler checks none of the seller or
                // edit flags.
                sendActionAndDismiss(navController, MenuAction.CREATE_GROUP)
            }
            llReport.setOnClickListener {
                navController.navigateSafely(
                    ProductMenuFragmentDirections.actionProductMenuFragmentToProductReportFragment(navArgs.productNo)
                )
            }
        }
    }

    // Stores the chosen action in the SavedStateHandle of the entry below the sheet (the page that
    // opened it) under PRODUCT_MENU_ACTION_KEY. If there is no such entry, the action is dropped,
    // but the sheet still dismisses.
    fun sendActionAndDismiss(navController: NavController, action: MenuAction) {
        navController.previousBackStackEntry?.savedStateHandle?.set(PRODUCT_MENU_ACTION_KEY, action)
        dismiss()
    }

    companion object {
        /**
         * The receiving page must read its own SavedStateHandle under this exact string to get the
         * MenuAction.
         */
        const val PRODUCT_MENU_ACTION_KEY = "PRODUCT_MENU_ACTION_KEY"
    }
}
