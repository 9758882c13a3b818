/*
 * Shows and edits the shipping details of an order: it seeds the view model from navigation
 * arguments, picks a pick-up date and receiver, sets export and invoice state, then binds the
 * layout. State moves through the view model's LiveData, and most observers here only refresh the
 * option list or recompute the submit state. The one-time flags isSellerChanged and
 * isAddressChanged on the view model stop date matching and invoice setup from running again when
 * the view is recreated. Other screens send results back through the back stack entry's saved
 * state under string keys. The confirm button calls updateSellerReceiving, and a true
 * submitSucceeded pops back.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.ExportType
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.ralverex.popchillapp.databinding.FragmentOrderShippingInfoBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBindingFragment
import unnamed.ButtonState
import unnamed.ConfigCache
import unnamed.CreateSellerInfoLambda
import unnamed.GridSpacingDecoration
import unnamed.ImageItemAdapter
import unnamed.OptionClickAction
import unnamed.OptionListingAdapter
import unnamed.OrderShippingInfoFragmentArgs
import unnamed.OrderShippingViewModel
import unnamed.PaymentTypeConstants
import unnamed.ShippingStepAdapter
import unnamed.UrlLinkMovementMethod

class OrderShippingInfoFragment : BaseBindingFragment<FragmentOrderShippingInfoBinding>(
    FragmentOrderShippingInfoBinding::inflate
) {

    val viewModel: OrderShippingViewModel by viewModel()
    val navArgs: OrderShippingInfoFragmentArgs by navArgs()
    /**
     * Clicks are routed through OptionClickAction with this fragment and 1. The observers below
     * call notifyDataSetChanged on this adapter whenever loading, invoice, receiver or export data
     * changes.
     */
    val adapter by lazy { OptionListingAdapter(OptionListingAdapter.ClickListener(OptionClickAction(this, 1))) }

    val gridAdapter by lazy { ImageItemAdapter() }
    /**
     * Set to the ID-number type in onViewCreated, then replaced from exportData's
     * identificationType or from a type returned by another screen; it drives the title and hint
     * of the identification field.
     */
    var exportType: ExportType? = null

    val notifier by lazy { ShippingStepAdapter() }

    /**
     * A blank message falls back to the generic system error text. The dialog cannot be cancelled,
     * and its only button navigates up, so any error shown here ends this screen.
     */
    fun showErrorDialog(message: String) {
        val displayMessage = message.ifBlank { getString(R.string.err_system) }
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(displayMessage)
            .setPositiveButton(resources.getString(R.string.red_point_title)) { _, _ ->
                findNavController().navigateUp()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The old flag is read before it is flipped, so the submit state follows the old value:
     * checked (true) becomes unchecked with a DISABLED button, while null or false becomes checked
     * with DEFAULT. Several widgets and both link movement methods call this, and each call
     * toggles once.
     */
    fun toggleCheckState() {
        val currentChecked = viewModel.isInvoiceChecked.value ?: false
        // 重新顯示列表
        adapter.notifyDataSetChanged()

        // 點擊時，以當前狀況來做點擊行為的反應
        viewModel.submitState.value = if(currentChecked) ButtonState.DISABLED else ButtonState.DEFAULT
        viewModel.isInvoiceChecked.value = !currentChecked
    }


    override fun onResume() {
        super.onResume()
        // Clarity is paused while this screen shows; OrderTabsFragment calls Clarity.resume in its
        // own onResume.
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exportType = ExportType(getString(R.string.export_id_number), 0)
        val country = ConfigCache(requireContext()).getCurrentLocale()?.country

        //==========================
        // 經由Args取得相關資料
        //==========================
        val product = navArgs.productDetail
        val selectedProduct = viewModel.selectedProduct
        val invoiceSelection = viewModel.invoiceSelection
        val isNotExport = viewModel.isNotExport
        val exportInfo = viewModel.exportInfo
        val receiverInfos = viewModel.receiverInfos
        val mutableDates = viewModel.dates
        // These two are posted, so they arrive later on the main thread. The date list posted here
        // comes from the same sellerReceiving whose date items get their isSelected flags set
        // below.
        selectedProduct.postValue(product)
        mutableDates.postValue(navArgs.sellerReceiving?.date)

        val seller = navArgs.sellerReceiving
        val shippingDate = navArgs.pickUpDate

        // An id above 0 marks an existing seller receiving record; null or id 0 is treated as new,
        // as in isCvs and isNew below.
        if (seller != null && seller.id > 0) {

            if (!viewModel.isSellerChanged) {
                viewModel.isSellerChanged = true
                val arguments = seller.date
                // The pick-up date is trimmed and cut to its first 10 characters so it can be
                // compared with each date's value. A blank value becomes null, so no date matches.
                val dateValue = shippingDate?.trim()?.take(10)?.ifEmpty { null }
                // Only an available date whose value equals that prefix counts, and the first
                // match wins.
                val matchedDate = dateValue?.let { value -> arguments?.firstOrNull { it.available && it.value == value } }

                // On a match, only that date stays selected and all others are cleared,
                // addressDetail takes its value, and the list is republished. With no match, the
                // dates and their selection are left untouched.
                if (matchedDate != null) {
                    arguments?.forEach { date ->
                        date.isSelected = date.value == matchedDate.value
                    }
                    viewModel.addressDetail.value = matchedDate.value
                    mutableDates.value = arguments
                }
            }

            // 更新 sellerReceiving
            viewModel.sellerReceiving = seller

            // 對齊收貨地址
            receiverInfos.value?.let { viewModel.selectMatchingReceiver(it) }
        }


        //==========================

        //==========================
        // 其他查詢資料
        //==========================
        val exportData = navArgs.exportData
        val isLoadingReceivers = viewModel.isLoadingReceivers
        exportInfo.postValue(exportData)

        // True when there is no export data or when isExport is false; the observer below
        // recomputes the submit state from it.
        isNotExport.value = exportData == null || !exportData.isExport

        // 出口資料
        if (exportData?.isExport == true) {
            // For an export order, the TW locale starts with dates loading and receivers not
            // loading; any other locale, including null, does the reverse.
            val isTw = country == "TW"
            if (isTw) {
                viewModel.isLoadingDates.value = true
                isLoadingReceivers.value = false
            }
            else {
                viewModel.isLoadingDates.value = false
                isLoadingReceivers.value = true
            }

        }

        // 錢
        val paymentAmount = navArgs.paymentAmount
        viewModel.itemCount.postValue(paymentAmount)
        // The locale country picks the dial prefix; any country other than HK or MO, null
        // included, gets +886.
        val countryCode = when(country) {
            "HK" -> "+852"
            "MO" -> "+853"
            else -> "+886"
        }
        viewModel.countryCode.value = countryCode

        //==========================
        val paymentMethod = navArgs.paymentMethod

        // True when there is no sellerReceiving or its id is 0, the same test used for isNew
        // below.
        val isCvs = navArgs.sellerReceiving?.let {
            it.id == 0
        } ?: true

        val initialValue = navArgs.orderInvoice

        // Invoice初始化
        if (!viewModel.isAddressChanged) {
            // 確保只做一次初始化
            viewModel.isAddressChanged = true
            viewModel.isInvoiceAvailable = isCvs
            val paymentTypes = PaymentTypeConstants.paymentTypes
            // Invoice setup runs only for the TW locale when paymentMethod contains any entry of
            // PaymentTypeConstants.paymentTypes as a substring; a null paymentMethod never
            // matches.
            if (country == "TW" && paymentTypes.any { paymentMethod != null && paymentMethod.contains(it) }) {
                // 初始化
                if (isCvs || initialValue == null) {
                    if (isCvs) {
                        viewModel.isInvoiceVisible.value = true
                    }

                    viewModel.viewModelScope.launch {
                        viewModel.loadInvoiceSetting(isCvs)
                    }
                } else {
                    // An invoice selection already held by the view model wins over the one passed
                    // in.
                    invoiceSelection.value = invoiceSelection.value ?: initialValue
                }
            }

        }
        //==========================

        //==========================
        // LIVE DATA WATCHERS
        //==========================
        // 接收來自vm的通知
        viewModel.errorMessage.observe(viewLifecycleOwner) { this.showErrorDialog(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        invoiceSelection.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // Both canSubmit and isNotExport feed updateSubmitState, so a change to either
        // re-evaluates the button.
        viewModel.canSubmit.observe(viewLifecycleOwner) { viewModel.updateSubmitState() }
        isNotExport.observe(viewLifecycleOwner) { viewModel.updateSubmitState() }
        receiverInfos.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // Only true navigates up; false or null is ignored.
        viewModel.submitSucceeded.observe(viewLifecycleOwner) {
            if (it == true) {
                findNavController().navigateUp()
            }
        }

        // 刷新顯示狀態
        exportInfo.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        //==========================

        //==========================
        // 身份確認
        //==========================
        exportData?.let {
            // "ID" and null both map to the ID-number type 0; any other value maps to the passport
            // type 1.
            val type = when (it.identificationType) {
                "ID" -> ExportType(getString(R.string.export_id_number), 0)
                null -> ExportType(getString(R.string.export_id_number), 0)
                else -> ExportType(getString(R.string.export_passport), 1)
            }
            exportType = type
        }
        //==========================


        val isHK = ConfigCache(requireContext()).getCurrentLocale()?.country == "HK"
        // The locale is read again here. isHK sets isShowInvoice and isTW sets isTwPayment in the
        // binding.
        val isTW = ConfigCache(requireContext()).getCurrentLocale()?.country == "TW"
        //==========================
        // BINDING
        //==========================
        binding!!.run {
            val toolbar = this.toolbar
            val itemHolder = this.itemHolder
            this.vm = this@OrderShippingInfoFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            paymentMethodId = navArgs.paymentMethod
            isShowInvoice = isHK
            isTwPayment = isTW

            sellerId = navArgs.sellerReceiving?.id

            val editText = itemHolder.editText
            val titleTextView = itemHolder.titleView
            editText.text = navArgs.exportData?.identificationNumberUnmask
            exportType?.let {
                titleTextView.text = it.typeName
                // Type 0 gets the ID-number hint; any other type gets the passport hint.
                val hintResId = if (it.type == 0) R.string.export_default_hint else R.string.export_passport_default_hint
                editText.hint = getString(hintResId)
            }
            // 若為空或者id為0就代表是"新增"的狀況, 有值就是更新
            val isNew = navArgs.sellerReceiving?.let {
                it.id == 0
            } ?: true
            toolbar.title = if (isNew) getString(R.string.addressDetail_title_new) else getString(
                R.string.orderTabs_shipping_info_title
            )
            NavigationUI.setupWithNavController(toolbar, findNavController())
            tvSubtitle.text = String.format(getString(R.string.shippingInfo_subtitle), navArgs.orderNo)
            val recyclerView = rvReceiverInfo
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(false)
            // The address picked on the address screen comes back under "my address" and is
            // handled by the observer below.
            addReceiverButton.setOnClickListener { findNavController().navigate(R.id.action_to_my_address) }
            invoiceCheckBox.setOnCheckedChangeListener { _, _ -> toggleCheckState() }
            invoiceSettingLayout.setOnClickListener { toggleCheckState() }
            confirmButton.setOnClickListener { viewModel.updateSellerReceiving(navArgs.orderNo) }
            with(rvImages) {
                layoutManager = GridLayoutManager(this.context, 3)
                addItemDecoration(
                    GridSpacingDecoration(
                        3,
                        resources.getDimensionPixelSize(R.dimen.grid_spacing),
                        false
                    )
                )
                adapter = gridAdapter
            }
            tvExportNote.run {
                text = Html.fromHtml(
                    "此為跨境交易訂單，賣方需留意所在地法規規範進行出口報關申報，當您確認訂單即表示同意<a href='https://links.example/e/terms'>「跨境交易約定條款」</a>。",
                    Html.FROM_HTML_MODE_LEGACY
                )
                // The callback given to UrlLinkMovementMethod toggles the invoice check state, in
                // the same way as the checkbox listeners.
                movementMethod = UrlLinkMovementMethod {
                    this@OrderShippingInfoFragment.toggleCheckState()
                }

            }
            titleTextView.setOnClickListener { toggleCheckState() }
            itemHolder.checkBox.run {
                text = Html.fromHtml(
                    "我同意<a href='https://links.example/e/terms'>「跨境交易約定條款」</a>並委託範例平台代為處理相關出口報關事宜。",
                    Html.FROM_HTML_MODE_LEGACY
                )
                movementMethod = UrlLinkMovementMethod {
                    this@OrderShippingInfoFragment.toggleCheckState()
                }
                setOnCheckedChangeListener { _, _-> this@OrderShippingInfoFragment.toggleCheckState() }
            }

            // 偷偷接(可能)身份回來的資料
            findNavController().currentBackStackEntry?.savedStateHandle?.run {
                // This key is never removed, so the stored type is delivered again whenever the
                // view is recreated and observes it.
                getLiveData<ExportType>("select export type").observe(viewLifecycleOwner) {
                    this@OrderShippingInfoFragment.exportType = it
                    titleTextView.text = it.typeName
                }
            }
            // 每次主動觸發的點擊反應
            exportTypeLayout.setOnClickListener { toggleCheckState() }

            // 接收回傳的地址與發票設定
            findNavController().currentBackStackEntry?.savedStateHandle?.run {
                // The address is saved as a new receiver in viewModelScope, and the key is removed
                // right away so a recreated view does not save it a second time.
                getLiveData<MyAddress>("my address").observe(viewLifecycleOwner) {
                    // Saved as a new receiver of the seller, which is then selected.
                    viewModel.viewModelScope.launch { CreateSellerInfoLambda(viewModel, it)() }
                    remove<MyAddress>("my address")
                }
                // Setting the selection fires the invoiceSelection observer above, which refreshes
                // the list.
                getLiveData<InvoiceSelection>("KEY_INVOICE_SELECTION").observe(viewLifecycleOwner) {
                    viewModel.invoiceSelection.value = it
                }
            }
        }
        //==========================
    }
}
