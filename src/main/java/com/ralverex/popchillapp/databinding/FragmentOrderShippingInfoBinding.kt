/*
 * Binds the shipping screen's views to OrderShippingViewModel through two settable properties.
 * Each property's setter calls bind, which does nothing until the other property is also set. From
 * then on, LiveData observers push receiver and product data into the adapters the two lists
 * already carry, turn the confirm button on or off, and hide or show the export and invoice
 * sections. Adapters must be on rvReceiverInfo and rvImages before updates arrive; a missing
 * adapter, or one of another type, lets updates pass unused.
 */
package com.ralverex.popchillapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R
import unnamed.ButtonState
import unnamed.ImageItemAdapter
import unnamed.OptionListingAdapter
import unnamed.OrderShippingViewModel

/**
 * Binding of fragment_order_shipping_info: the view model's receivers, product image, submit state
 * and export and invoice sections, shown once both [vm] and [lifecycleOwner] are set.
 */
class FragmentOrderShippingInfoBinding private constructor(private val rootView: View) : ViewBinding {
    /** The export identity section: its type title, number field and terms check box. */
    class ExportItemHolder(val root: View) {
        /**
         * Searched inside the item_holder view, not the whole layout, so these ids need only be
         * unique within that section.
         */
        val titleView: TextView = root.findViewById(R.id.title_view)
        val editText: TextView = root.findViewById(R.id.edit_text)
        val checkBox: CheckBox = root.findViewById(R.id.check_box)
    }

    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val tvSubtitle: TextView = rootView.findViewById(R.id.tv_subtitle)
    val rvReceiverInfo: RecyclerView = rootView.findViewById(R.id.rv_receiver_info)
    val addReceiverButton: View = rootView.findViewById(R.id.add_receiver_button)
    val rvImages: RecyclerView = rootView.findViewById(R.id.rv_images)
    val exportTypeLayout: View = rootView.findViewById(R.id.export_type_layout)
    /**
     * Its root view is hidden and shown together with exportTypeLayout and tvExportNote.
     */
    val itemHolder = ExportItemHolder(rootView.findViewById(R.id.item_holder))
    val tvExportNote: TextView = rootView.findViewById(R.id.tv_export_note)
    val invoiceSettingLayout: View = rootView.findViewById(R.id.invoice_setting_layout)
    val invoiceCheckBox: CheckBox = rootView.findViewById(R.id.invoice_check_box)
    val confirmButton: Button = rootView.findViewById(R.id.confirm_button)

    /** Given to the layout as the screen has them; nothing shown depends on them yet. */
    var paymentMethodId: String? = null
    var isShowInvoice: Boolean = false
    var isTwPayment: Boolean = false
    var sellerId: Int? = null

    /**
     * Any assignment, null included, calls bind; with a null owner, bind returns at once.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }

    var vm: OrderShippingViewModel? = null
        set(value) { field = value; bind() }

    /**
     * Both early returns make the order of the two assignments irrelevant. Each call with both
     * values set registers five new observers, and those from earlier calls stay registered.
     */
    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = vm ?: return
        // The as? cast yields null for a missing or different adapter, so the list update is
        // skipped.
        model.receiverInfos.observe(owner) { (rvReceiverInfo.adapter as? OptionListingAdapter)?.submitList(it) }
        // listOfNotNull turns a null product, or a product with no image URL, into an empty list,
        // so the image list clears; a product with a URL gives a one-item list.
        model.selectedProduct.observe(owner) { (rvImages.adapter as? ImageItemAdapter)?.submitList(listOfNotNull(it?.imageUrl)) }
        // Only DISABLED turns the button off; LOADING and every other state leave it enabled.
        model.submitState.observe(owner) { confirmButton.isEnabled = it != ButtonState.DISABLED }
        // Null counts as exporting here: only true hides the export views.
        model.isNotExport.observe(owner) { notExport ->
            val visibility = if (notExport == true) View.GONE else View.VISIBLE
            // The type layout, the identity holder and the note always share one visibility.
            listOf(exportTypeLayout, itemHolder.root, tvExportNote).forEach { it.visibility = visibility }
        }
        // The reverse default of the export flag: null or false hides the invoice settings, and
        // only true shows them.
        model.isInvoiceVisible.observe(owner) { invoiceSettingLayout.visibility = if (it == true) View.VISIBLE else View.GONE }
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentOrderShippingInfoBinding(inflater.inflate(R.layout.fragment_order_shipping_info, parent, attachToParent))
    }
}
