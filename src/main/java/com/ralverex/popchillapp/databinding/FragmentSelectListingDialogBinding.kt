/*
 * Maps the sheet that offers listing or consigning an item onto fields, each found once from the
 * inflated root. The sheet's head is a nested binding over its own view. Below it come two option
 * blocks, each an image, a title and rows of icon and text, followed by the shared notices.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of fragment_select_listing_dialog: the sheet head and the listing and consignment options. */
class FragmentSelectListingDialogBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The head view is wrapped by its own binding, whose lookups search only inside that view, so
     * header and head_close are taken from within the head.
     */
    val head: LayoutSheetHeadBinding = LayoutSheetHeadBinding(rootView.findViewById(R.id.head))
    val processLayout: View = rootView.findViewById(R.id.process_layout)
    val optionImage: ImageView = rootView.findViewById(R.id.option_image)
    val listingTitle: TextView = rootView.findViewById(R.id.listing_title)
    val listingIcon1: ImageView = rootView.findViewById(R.id.listing_icon1)
    val listingDescription: TextView = rootView.findViewById(R.id.listing_description)
    val listingIcon2: ImageView = rootView.findViewById(R.id.listing_icon2)
    val closingCondition: TextView = rootView.findViewById(R.id.closing_condition)
    val process: View = rootView.findViewById(R.id.process)
    /**
     * The consignment block repeats the listing block's shape with one more icon and text row.
     */
    val optionImage2: ImageView = rootView.findViewById(R.id.option_image2)
    val consignTitle: TextView = rootView.findViewById(R.id.consign_title)
    val consignIcon1: ImageView = rootView.findViewById(R.id.consign_icon1)
    val consignDescription: TextView = rootView.findViewById(R.id.consign_description)
    val consignIcon2: ImageView = rootView.findViewById(R.id.consign_icon2)
    val consignDescription2: TextView = rootView.findViewById(R.id.consign_description2)
    val consignIcon3: ImageView = rootView.findViewById(R.id.consign_icon3)
    val priceNotice: TextView = rootView.findViewById(R.id.price_notice)
    val launchLine: TextView = rootView.findViewById(R.id.launch_line)

    var lifecycleOwner: LifecycleOwner? = null

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSelectListingDialogBinding(inflater.inflate(R.layout.fragment_select_listing_dialog, parent, attachToParent))
    }
}

/** Binding of layout_sheet_head: a bottom sheet's title and its close button. */
class LayoutSheetHeadBinding(private val rootView: View) : ViewBinding {
    /**
     * Both ids resolve under the wrapped head view; unlike the page bindings, this class keeps no
     * lifecycle owner.
     */
    val header: TextView = rootView.findViewById(R.id.header)
    val headClose: ImageView = rootView.findViewById(R.id.head_close)

    override fun getRoot(): View = rootView
}
