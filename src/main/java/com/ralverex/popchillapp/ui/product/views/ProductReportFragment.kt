/*
 * Shows a bottom sheet for reporting a product, driven by ReportReasonViewModel. The product id
 * from the nav args is written into the view model first, and then its LiveData streams are
 * observed for the view's lifetime. Fetched reasons become ReasonItems in the list adapter. A 422
 * failure is turned into the view model's error message, which comes back through errorMessage as
 * a toast. Submit state and validity switch the submit button and the toolbar icon.
 */
package com.ralverex.popchillapp.ui.product.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.databinding.FragmentProductReportBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ProductReportFragmentArgs
import unnamed.ReasonAdapter
import unnamed.ReasonItem
import unnamed.ReportProduct
import unnamed.ReportReasonViewModel
import unnamed.Response
import unnamed.ViewBindingBottomSheetFragment
import unnamed.showToast

class ProductReportFragment : ViewBindingBottomSheetFragment<FragmentProductReportBinding>(
    inflate = { inflater, parent, attachToParent ->
        FragmentProductReportBinding.inflate(inflater, parent, attachToParent)
    }
) {
    private val navArgs: ProductReportFragmentArgs by navArgs()
    private val viewModel: ReportReasonViewModel by viewModel()
    // The adapter is created lazily once per fragment instance and is reattached to the
    // RecyclerView each time the view is created.
    private val adapter: ReasonAdapter by lazy { ReasonAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.run {
            productId.value = navArgs.productId
            reasons.observe(viewLifecycleOwner, Observer(::handleReasons))
            errorMessage.observe(viewLifecycleOwner, Observer(this@ProductReportFragment::handleError))
            // The empty observer keeps displayedReasons active while the view lives; its values
            // are not used here.
            displayedReasons.observe(viewLifecycleOwner, Observer { })
            isSubmitting.observe(viewLifecycleOwner, Observer(::handleIsSubmitting))
            isInvalid.observe(viewLifecycleOwner, Observer(::handleIsInvalid))
        }
        binding!!.run {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
            vToolbar.ivClose.setOnClickListener {
                // Closes the sheet by navigating up rather than calling dismiss.
                findNavController().navigateUp()
            }
            rvReasons.adapter = adapter
        }
    }

    private fun handleReasons(res: Response<List<ReportProduct>>) {
        when (res.status) {
            Response.Status.SUCCESS -> {
                val list = res.data
                val items = list?.map { item ->
                    ReasonItem(item.name ?: "", item.id ?: 999999)
                } ?: emptyList()
                adapter.updateData(items)
            }
            // Loading has no visible effect in this fragment.
            Response.Status.LOADING -> {
            }
            Response.Status.ERROR -> {
                // Only status 422 is handled; any other error code produces no message.
                if (res.code == 422) {
                    val err = res.error?.validatorErrors
                    // Takes the first message of the first validator error. With no errors this
                    // passes "", which handleError ignores because it shows only non-empty text.
                    viewModel.setErrorMessage(err?.getOrNull(0)?.msg?.getOrNull(0) ?: "")
                }
            }
        }
    }

    private fun handleError(err: String?) {
        if (!err.isNullOrEmpty()) {
            showToast(err)
        }
    }

    private fun handleIsSubmitting(status: Boolean) {
        // The submit button is disabled while isSubmitting is true, blocking repeat submits.
        binding!!.fblSubmit.isEnabled = !status
    }

    private fun handleIsInvalid(status: Boolean) {
        // An invalid state shows the yellow X icon; otherwise the icon is the yellow back arrow.
        binding!!.vToolbar.ivLeft.setImageDrawable(resources.getDrawable(
            if (status) R.drawable.yellow_x_icon
            else R.drawable.ic_arrow_back_yellow, null))
    }
}
