package com.ralverex.popchillapp.ui.product.views

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBottomSheetDialog
import unnamed.ProductSheetActionsViewModel

/**
 * A sheet of the product page that asks the seller to confirm a change of their listing (the
 * product number under "arg") and sends it; the server's refusal shows under the question. Once the
 * server took it, [onDone] follows: by default the page below reloads with the listing's new
 * [status] (REQUEST_KEY_PRODUCT) and the sheet closes.
 */
abstract class ListingStatusSheet(
    @StringRes private val question: Int,
    @StringRes private val confirm: Int,
    private val status: String,
) : BaseBottomSheetDialog() {
    protected val viewModel: ProductSheetActionsViewModel by viewModel()
    protected val productNo: Long get() = requireArguments().getLong("arg")

    open fun send() = viewModel.updateStatus(productNo, status)

    open fun onDone() {
        setFragmentResult("REQUEST_KEY_PRODUCT", bundleOf("RESULT_KEY" to status))
        dismiss()
    }

    @Composable
    override fun renderContent() {
        val done by viewModel.done.observeAsState(false)
        val message by viewModel.message.observeAsState()
        LaunchedEffect(done) { if (done) onDone() }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(question))
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row(Modifier.align(Alignment.End)) {
                TextButton(onClick = { dismiss() }) { Text(stringResource(R.string.cancel)) }
                TextButton(onClick = { send() }) { Text(stringResource(confirm)) }
            }
        }
    }
}

/** The seller marks their product on sale as sold out. */
class SoldOutDialogFragment : ListingStatusSheet(R.string.product_sold_out_ask, R.string.product_owner_sold_out, "sold_out")

/** The seller puts their product that was taken off sale back on sale. */
class RelistFragment : ListingStatusSheet(R.string.product_relist_ask, R.string.product_owner_relist, "selling")

/** The seller deletes their listing; its page closes with the sheet. */
class DeleteListingFragment : ListingStatusSheet(R.string.product_delete_ask, R.string.product_owner_delete, "deleted") {
    override fun send() = viewModel.delete(productNo)

    override fun onDone() {
        findNavController().popBackStack(R.id.productFragment, true)
    }
}
