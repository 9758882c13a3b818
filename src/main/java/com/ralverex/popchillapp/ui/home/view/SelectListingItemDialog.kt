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
        val i = binding!!
        val face = i.launchLine
        val view = i.consignDescription2
        val view2 = i.priceNotice
        val view3 = i.consignDescription
        val view4 = i.consignIcon3
        val view5 = i.consignIcon2
        val view6 = i.consignIcon1
        val view7 = i.closingCondition
        val view8 = i.listingDescription
        val view9 = i.listingIcon2
        val view10 = i.listingIcon1
        val view11 = i.listingTitle
        val view12 = i.consignTitle
        val view13 = i.optionImage2
        val view14 = i.optionImage
        val view15 = i.processLayout
        val view16 = i.process
        // Both branches style the same sixteen views with swapped resources and colours; a view
        // styled in only one branch keeps the previous mode's look.
        if (targetMode == 1) {
            view16.setBackgroundResource(2131230885)
            view15.setBackgroundResource(2131230881)
            view14.setImageResource(2131231119)
            view13.setImageResource(2131231302)
            view12.setTextColor(requireContext().getColor(2131100441))
            view11.setTextColor(requireContext().getColor(2131100634))
            view10.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
            view9.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
            view8.setTextColor(requireContext().getColor(2131100634))
            view7.setTextColor(requireContext().getColor(2131100634))
            view6.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
            view5.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
            view4.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
            view3.setTextColor(requireContext().getColor(2131100441))
            view2.setTextColor(requireContext().getColor(2131100441))
            view.setTextColor(requireContext().getColor(2131100441))
            face.setText("前往 LINE 估價")
            // Returning here skips the default styling below.
            return
        }
        view16.setBackgroundResource(2131230881)
        view15.setBackgroundResource(2131230885)
        view14.setImageResource(2131231120)
        view13.setImageResource(2131231301)
        view12.setTextColor(requireContext().getColor(2131100634))
        view11.setTextColor(requireContext().getColor(2131100441))
        view10.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
        view9.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100441)))
        view8.setTextColor(requireContext().getColor(2131100441))
        view7.setTextColor(requireContext().getColor(2131100441))
        view6.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
        view5.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
        view4.setImageTintList(ColorStateList.valueOf(requireContext().getColor(2131100634)))
        view3.setTextColor(requireContext().getColor(2131100634))
        view2.setTextColor(requireContext().getColor(2131100634))
        view.setTextColor(requireContext().getColor(2131100634))
        face.setText("去上架")
    }
}
