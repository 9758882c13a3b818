package unnamed

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Condition
import com.ralverex.popchillapp.ui.product.ProductAction

/**
 * The product page: its menu, images (placeholders), title, price, condition, size and seller, the
 * like and save buttons and the list of who likes it, the buy and bargain buttons, the seller's
 * own actions (edit, sold out, relist, delete), the comments row that opens the comment sheet, and
 * the shop rules.
 */
@Composable
fun ProductFragmentCallback(productViewModel: ProductViewModel, sharedViewModel: MainViewModel, contentState: ChatController) {
    val product by productViewModel.product.observeAsState()
    val liked by productViewModel.hasLiked.observeAsState(false)
    val likedCount by productViewModel.likedCount.observeAsState(0)
    val saved by productViewModel.hasSaved.observeAsState(false)
    val comments by productViewModel.comments.observeAsState(emptyList())
    val shown by productViewModel.shownComments.observeAsState(0)
    val featured by productViewModel.isFeatured.observeAsState(false)
    val loadError by productViewModel.loadError.observeAsState()
    // The signed-in user, as the account store keeps it (-1 when signed out).
    val userId = remember { productViewModel.repository.options.getUserId() }
    val view = LocalView.current
    val p = product
    if (p == null) {
        // Until the product comes: a blank page, or why it did not load and a retry.
        Box(Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.Center) {
            loadError?.let { ErrorView(it.errorMessage, contentState.onRetryClick, Modifier) }
        }
        return
    }
    // Runs what a tap asked for: the comment list is the comment sheet; the others carry their way.
    val run = { action: ProductAction ->
        when (action) {
            is ProductAction.OpenCommentList ->
                view.findNavController().safeNavigate(ActionToComment(p.productNo, -1, userId == p.seller.id))
            is ProductAction.OpenCommentVideoList -> action.navigate()
            is ProductAction.ShowSoldOutSheet -> action.navigate()
            is ProductAction.ShowRelistSheet -> action.navigate()
            is ProductAction.DeleteSheet -> action.navigate()
            is ProductAction.CommentDeleteConfirm -> Unit
        }
    }
    val isSeller = userId == p.seller.id
    Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState())) {
        // A tap shows the photos in the media viewer from the tapped one (the video, if any, comes first there).
        p.images.forEachIndexed { i, _ ->
            Box(Modifier.fillMaxWidth().aspectRatio(1f).background(Color.LightGray).clickable {
                val at = if (p.video != null) i + 1 else i
                view.findNavController().navigate(R.id.mediaViewerFragment, ActionToMediaViewer(p.images.toTypedArray<String?>(), p.video, at).arguments)
            })
        }
        Column(Modifier.padding(12.dp)) {
            // The menu: the seller edits, features or shares the product; others share or report it.
            TextButton(onClick = {
                view.findNavController().navigate(R.id.action_global_to_product_menu, Bundle().apply {
                    putLong("productNo", p.productNo)
                    putBoolean("isSeller", isSeller)
                    putString("productStatus", p.productStatus)
                    putBoolean("canEditProduct", p.productStatus != "sold_out")
                    putBoolean("isFeaturedProduct", featured)
                })
            }, Modifier.align(Alignment.End)) { Text(stringResource(R.string.product_menu_open)) }
            Text(p.title)
            Text(p.priceDisplay)
            // A tap shows what the product's condition means; a buyer only reads it.
            Text(p.condition.name, Modifier.clickable {
                view.findNavController().navigate(R.id.conditionsFragment, Bundle().apply {
                    putString("headerTitle", p.condition.name)
                    putBoolean("isBuyer", userId != p.seller.id)
                    putParcelableArray("data", arrayOf(Condition(p.condition.id, p.condition.name, p.condition.note, null)))
                })
            }.padding(vertical = 8.dp))
            p.size?.let { Text(it.fullSizeName) }
            // The seller's name opens the seller's closet.
            Text(p.seller.displayName, Modifier.clickable {
                view.findNavController().navigate(R.id.profile_page_fragment, Bundle().apply { putInt("userIdSeller", p.seller.id) })
            }.padding(vertical = 8.dp))
            p.shipmentPaymentInfo?.let { infos ->
                // As ShipmentInfoAction: only the exact locale "zh-TW" gets the shorter title.
                val title = if (p.locale == "zh-TW") "物流資訊" else "跨境物流資訊"
                Text(title, Modifier.clickable {
                    view.findNavController().navigate(R.id.shipmentPaymentInfoFragment, ShipmentPaymentInfoFragmentArgs(title, infos.toTypedArray()).toBundle())
                }.padding(vertical = 8.dp))
            }
            p.creditCardInstallments?.let { installment ->
                Text(installment.title, Modifier.clickable {
                    view.findNavController().navigate(R.id.selectInstFragment, Bundle().apply { putParcelable("installment", installment) })
                }.padding(vertical = 8.dp))
            }
            Row {
                TextButton(onClick = { productViewModel.toggleLike() }) {
                    Text(stringResource(if (liked) R.string.product_liked else R.string.product_like, likedCount))
                }
                TextButton(onClick = { productViewModel.toggleSave() }) {
                    Text(stringResource(if (saved) R.string.product_saved else R.string.product_save))
                }
                TextButton(onClick = { view.findNavController().navigate(R.id.action_to_product_likes, Bundle().apply { putLong("productNo", p.productNo) }) }) {
                    Text(stringResource(R.string.product_likes_title))
                }
            }
            // A buyer checks out a product on sale, or bargains where the seller takes offers (or
            // the buyer's bargain is open); the seller has nothing to buy.
            if (p.productStatus == "selling" && !isSeller) {
                TextButton(onClick = { view.findNavController().safeNavigate(ActionToCheckoutArgs(-1, p.productNo, null, false, false)) }) {
                    Text(stringResource(R.string.product_buy))
                }
                if (p.showBargainButton || p.showCheckBargainButton) {
                    TextButton(onClick = { view.findNavController().safeNavigate(ActionToBargainRecord(p.productBargainId ?: -1, p.locale.orEmpty(), p.productNo)) }) {
                        Text(stringResource(R.string.bargain_record_title))
                    }
                }
            }
            // The seller's own product: edit it, mark it sold out while on sale, put it back on
            // sale once taken off, or delete it unless sold.
            if (isSeller) {
                TextButton(onClick = { contentState.editClick(p.productNo) }) { Text(stringResource(R.string.product_menu_edit)) }
                if (p.productStatus == "selling") {
                    TextButton(onClick = { run(contentState.soldOutClick(p.productNo)) }) { Text(stringResource(R.string.product_owner_sold_out)) }
                }
                if (p.productStatus == "stop_selling") {
                    TextButton(onClick = { run(contentState.relistClick(p.productNo)) }) { Text(stringResource(R.string.product_owner_relist)) }
                }
                if (p.productStatus != "sold_out") {
                    TextButton(onClick = { run(contentState.deleteClick(p.productNo)) }) { Text(stringResource(R.string.product_owner_delete)) }
                }
            }
            Text(
                stringResource(R.string.product_comments_count, p.commentsCount),
                Modifier.clickable { run(contentState.commentListClick()) }.padding(vertical = 8.dp)
            )
            comments.take(shown).forEach { Text("${it.username}: ${it.commentText}") }
            if (comments.size > (shown)) {
                TextButton(onClick = { contentState.loadMoreComments() }) { Text(stringResource(R.string.product_comments_more)) }
            }
            // The shop rules: the platform's guarantee (type 0) and the common questions (type 1).
            listOf(R.string.product_shop_rule_guarantee_title, R.string.product_shop_rule_qa_title).forEachIndexed { type, title ->
                Text(stringResource(title), Modifier.clickable {
                    view.findNavController().navigate(R.id.productShopRuleFragment, Bundle().apply { putInt("type", type) })
                }.padding(vertical = 8.dp))
            }
        }
    }
}
