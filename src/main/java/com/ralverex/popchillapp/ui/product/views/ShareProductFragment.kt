package com.ralverex.popchillapp.ui.product.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBottomSheetDialog
import unnamed.ProductSheetActionsViewModel
import unnamed.shareUrl

/**
 * The product menu's share (the product number under "productNo"): the product's link, which a tap
 * counts as the user's share and offers to the apps that share text; the server's refusal (a
 * product no longer on sale) shows instead.
 */
class ShareProductFragment : BaseBottomSheetDialog() {
    private val viewModel: ProductSheetActionsViewModel by viewModel()

    @Composable
    override fun renderContent() {
        val link = stringResource(R.string.common_product_list_share_url, "product/${requireArguments().getLong("productNo")}")
        val done by viewModel.done.observeAsState(false)
        val message by viewModel.message.observeAsState()
        LaunchedEffect(done) {
            if (done) {
                shareUrl(link)
                dismiss()
            }
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.product_menu_share))
            Text(link)
            message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            TextButton(onClick = { viewModel.share(requireArguments().getLong("productNo")) }) { Text(stringResource(R.string.product_share_link)) }
        }
    }
}
