package com.ralverex.popchillapp.ui.home.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.ralverex.popchillapp.databinding.FragmentSelectListingDialogBinding
import unnamed.ApplyModeClickListener
import unnamed.ActionFunction1
import unnamed.HeaderCloseClickListener
import unnamed.ListingItemDialogClickListener
import unnamed.NoticeCallback
import unnamed.SelectListingClickListener
import unnamed.StringCallbackHolder
import unnamed.UiHelper
import unnamed.ViewBindingBottomSheetFragment

/**
 * Bottom sheet with two options, listing and consignment; applyMode restyles both so that only the
 * chosen one looks active.
 */
class SelectListingItemDialog :
    ViewBindingBottomSheetFragment<FragmentSelectListingDialogBinding>(FragmentSelectListingDialogBinding::inflate) {
    /**
     * Holds the last value passed to applyMode; it is 0 after every onViewCreated.
     */
    var mode = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            // Ties binding updates to the view lifecycle, so they stop once the sheet's view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            head.header.text = getString(2132017729)
            head.headClose.setOnClickListener(HeaderCloseClickListener(this@SelectListingItemDialog))
            processLayout.setOnClickListener(ApplyModeClickListener(this@SelectListingItemDialog))
            closingCondition.setOnClickListener(ApplyModeClickListener(this@SelectListingItemDialog))
            // Only the phrase becomes a clickable span, in addition to the listener on the whole
            // text view.
            UiHelper.setClickableSpans(
                closingCondition,
                UiHelper.createClickPair(
                    "上架須知",
                    StringCallbackHolder(
                        ActionFunction1(
                            this@SelectListingItemDialog,
                            1
                        )
                    )
                )
            )
            priceNotice.setOnClickListener(SelectListingClickListener(this@SelectListingItemDialog))
            UiHelper.setClickableSpans(
                priceNotice,
                UiHelper.createClickPair(
                    "寄賣 / 賣斷須知",
                    StringCallbackHolder(
                        NoticeCallback(
                            this@SelectListingItemDialog,
                            3
                        )
                    )
                )
            )
            process.setOnClickListener(SelectListingClickListener(this@SelectListingItemDialog))
            launchLine.setOnClickListener(ListingItemDialogClickListener(this@SelectListingItemDialog))
        }
        // Each new view starts in mode 0, so the listing option is highlighted and the button
        // reads 去上架 whatever was chosen before.
        applyMode(0)
    }

    // Mode 1 highlights the consignment option, any other value the listing option.
    fun applyMode(targetMode: Int) {
        mode = targetMode
        val binding = binding!!
        // Both branches style the same sixteen views with swapped resources and colours; a view
        // styled in only one branch keeps the previous mode's look.
        if (targetMode == 1) {
            binding.process.setBackgroundResource(2131230885)
            binding.processLayout.setBackgroundResource(2131230881)
            binding.optionImage.setImageResource(2131231119)
            binding.optionImage2.setImageResource(2131231302)
            binding.consignTitle.setTextColor(requireContext().getColor(2131100441))
            binding.listingTitle.setTextColor(requireContext().getColor(2131100634))
            binding.listingIcon1.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
            binding.listingIcon2.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
            binding.listingDescription.setTextColor(requireContext().getColor(2131100634))
            binding.closingCondition.setTextColor(requireContext().getColor(2131100634))
            binding.consignIcon1.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
            binding.consignIcon2.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
            binding.consignIcon3.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
            binding.consignDescription.setTextColor(requireContext().getColor(2131100441))
            binding.priceNotice.setTextColor(requireContext().getColor(2131100441))
            binding.consignDescription2.setTextColor(requireContext().getColor(2131100441))
            binding.launchLine.setText("前往 LINE 估價")
            // Returning here skips the default styling below.
            return
        }
        binding.process.setBackgroundResource(2131230881)
        binding.processLayout.setBackgroundResource(2131230885)
        binding.optionImage.setImageResource(2131231120)
        binding.optionImage2.setImageResource(2131231301)
        binding.consignTitle.setTextColor(requireContext().getColor(2131100634))
        binding.listingTitle.setTextColor(requireContext().getColor(2131100441))
        binding.listingIcon1.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
        binding.listingIcon2.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
        binding.listingDescription.setTextColor(requireContext().getColor(2131100441))
        binding.closingCondition.setTextColor(requireContext().getColor(2131100441))
        binding.consignIcon1.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
        binding.consignIcon2.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
        binding.consignIcon3.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
        binding.consignDescription.setTextColor(requireContext().getColor(2131100634))
        binding.priceNotice.setTextColor(requireContext().getColor(2131100634))
        binding.consignDescription2.setTextColor(requireContext().getColor(2131100634))
        binding.launchLine.setText("去上架")
    }
}
