/*
 * A bottom sheet that lets the user pick between two listing options and then continue.
 * onViewCreated wires the header, both option areas, the two notice texts and the launch button to
 * listeners, then calls applyMode(0) to paint the default choice. applyMode records the choice in
 * mode and restyles every option view, swapping active and inactive drawables, colors and tints
 * and the launch button label, so its two branches must stay mirror images of each other.
 */
package com.ralverex.popchillapp.ui.home.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.ralverex.popchillapp.R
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

class SelectListingItemDialog :
    ViewBindingBottomSheetFragment<FragmentSelectListingDialogBinding>(FragmentSelectListingDialogBinding::inflate) {
    /**
     * Holds the currently selected option: 1 for consignment, anything else for the listing
     * option; applyMode sets it each time it runs.
     */
    var mode = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! throws if the base fragment has not set the binding yet.
        binding!!.apply {
            // Gives data binding expressions in the layout the view's lifecycle rather than the
            // fragment's, so their observers stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            head.header.text = getString(R.string.select_listing_title)
            head.headClose.setOnClickListener(HeaderCloseClickListener(this@SelectListingItemDialog))
            // The option area and its closing-condition text share one click listener type, so a
            // tap on either reaches the same kind of handler.
            processLayout.setOnClickListener(ApplyModeClickListener(this@SelectListingItemDialog))
            closingCondition.setOnClickListener(ApplyModeClickListener(this@SelectListingItemDialog))
            // Makes the text 上架須知 inside closingCondition a clickable span; its callback is an
            // ActionFunction1 bound to this dialog with the argument 1.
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
            // The same span pattern for priceNotice, here for the text 寄賣 / 賣斷須知 with a
            // NoticeCallback carrying 3.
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
            // process gets the same listener type as priceNotice above.
            process.setOnClickListener(SelectListingClickListener(this@SelectListingItemDialog))
            launchLine.setOnClickListener(ListingItemDialogClickListener(this@SelectListingItemDialog))
        }
        // Runs after all listeners are set, so every new view starts on the non-consignment option
        // whatever mode held before.
        applyMode(0)
    }

    // Mode 1 highlights the consignment option, any other value the listing option.
    fun applyMode(targetMode: Int) {
        // mode is updated before the views, so it changes even if the binding is missing and the
        // next line throws.
        mode = targetMode
        val binding = binding!!
        // For example, applyMode(1) selects process and dims the listing side, while applyMode(0)
        // or applyMode(2) both fall through to the listing styling below.
        if (targetMode == 1) {
            binding.process.setBackgroundResource(R.drawable.listing_option_selected)
            binding.processLayout.setBackgroundResource(R.drawable.listing_option_unselected)
            binding.optionImage.setImageResource(R.drawable.listing_image_inactive)
            binding.optionImage2.setImageResource(R.drawable.consign_image_active)
            // Each color is read through requireContext, so applyMode must only run while the
            // fragment is attached.
            binding.consignTitle.setTextColor(requireContext().getColor(R.color.listing_option_active))
            binding.listingTitle.setTextColor(requireContext().getColor(R.color.listing_option_inactive))
            binding.listingIcon1.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_inactive)))
            binding.listingIcon2.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_inactive)))
            binding.listingDescription.setTextColor(requireContext().getColor(R.color.listing_option_inactive))
            binding.closingCondition.setTextColor(requireContext().getColor(R.color.listing_option_inactive))
            binding.consignIcon1.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_active)))
            binding.consignIcon2.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_active)))
            binding.consignIcon3.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_active)))
            binding.consignDescription.setTextColor(requireContext().getColor(R.color.listing_option_active))
            binding.priceNotice.setTextColor(requireContext().getColor(R.color.listing_option_active))
            binding.consignDescription2.setTextColor(requireContext().getColor(R.color.listing_option_active))
            // The launch button label follows the mode; launchLine's click handler is set in
            // onViewCreated.
            binding.launchLine.setText("前往 LINE 估價")
            return
        }
        // Mirrors the branch above with active and inactive resources swapped; every view set
        // there is reset here.
        binding.process.setBackgroundResource(R.drawable.listing_option_unselected)
        binding.processLayout.setBackgroundResource(R.drawable.listing_option_selected)
        binding.optionImage.setImageResource(R.drawable.listing_image_active)
        binding.optionImage2.setImageResource(R.drawable.consign_image_inactive)
        binding.consignTitle.setTextColor(requireContext().getColor(R.color.listing_option_inactive))
        binding.listingTitle.setTextColor(requireContext().getColor(R.color.listing_option_active))
        binding.listingIcon1.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_active)))
        binding.listingIcon2.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_active)))
        binding.listingDescription.setTextColor(requireContext().getColor(R.color.listing_option_active))
        binding.closingCondition.setTextColor(requireContext().getColor(R.color.listing_option_active))
        binding.consignIcon1.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_inactive)))
        binding.consignIcon2.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_inactive)))
        binding.consignIcon3.setImageTintList(ColorStateList.valueOf(requireContext().getColor(R.color.listing_option_inactive)))
        binding.consignDescription.setTextColor(requireContext().getColor(R.color.listing_option_inactive))
        binding.priceNotice.setTextColor(requireContext().getColor(R.color.listing_option_inactive))
        binding.consignDescription2.setTextColor(requireContext().getColor(R.color.listing_option_inactive))
        binding.launchLine.setText("去上架")
    }
}
