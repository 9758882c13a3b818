/*
 * Shows one of two static info pages in a bottom sheet, chosen by the integer type nav arg. Type 0
 * shows the platform-guarantee and transaction-flow section, and type 1 shows the Q&A section.
 */
package com.ralverex.popchillapp.ui.product.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import unnamed.FragmentProductShopRuleBinding
import unnamed.ProductShopRuleFragmentArgs
import unnamed.ViewBindingBottomSheetFragment

class ProductShopRuleFragment : ViewBindingBottomSheetFragment<FragmentProductShopRuleBinding>(
    inflate = { inflater, parent, attachToParent ->
        FragmentProductShopRuleBinding.inflate(inflater, parent, attachToParent)
    }
) {
    private val navArgs: ProductShopRuleFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title: Int = navArgs.type
        binding!!.run {
            lifecycleOwner = viewLifecycleOwner
            // Any type other than 0 gets the FAQ title. Type 2, for example, shows that title with
            // both sections hidden.
            this.title = if (title == 0) "平台保障與交易流程" else "常見問題"
            // The left toolbar icon is hidden, so the close icon is the only toolbar control, and
            // it dismisses the sheet.
            vToolbar.ivLeft.visibility = View.GONE
            vToolbar.ivClose.setOnClickListener {
                dismiss()
            }
            tgShopRule1.root.visibility = if (title == 0) View.VISIBLE else View.GONE
            llQa.root.visibility = if (title == 1) View.VISIBLE else View.GONE
        }
    }
}
