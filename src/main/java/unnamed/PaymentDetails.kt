/*
 * Compose views for the order payment and payout settlement screens. PayoutScaffold collects the
 * payout id and loading flag from PayoutViewModel and places PaymentStatusContent inside a loading
 * container under a top bar. PayoutDetailRow puts SettlementDetail and SettlementNotice in a
 * LazyColumn and pins AmountLabel at the bottom. OrderDetailSection draws a header and then one
 * PaymentDetailRow for each billing line. The platform string picks titles and extra lines, and
 * amounts use String.format with "%,d", so the grouping separator follows the default locale.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.payment.BillingDetail
import com.ralverex.popchillapp.data.models.payment.PaymentDetail
import com.ralverex.popchillapp.data.models.payment.PayoutDetail

import kotlin.math.abs

@Composable
fun OrderDetailSection(detail: BillingDetail) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(color = colorResource(id = R.color.white), shape = RectangleShape)
      .padding(16.dp)
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = "訂單 #${detail.orderNo}",
        color = colorResource(id = R.color.listing_option_active),
        style = TypographyStyles.heading
      )
      Text(
        text = "TWD " + String.format("%,d", abs(detail.subtotal.toInt())),
        color = colorResource(id = R.color.listing_option_active),
        style = TypographyStyles.heading
      )
    }
    Spacer(Modifier.height(12.dp))
    detail.detail.forEach { item ->
      PaymentDetailRow(item)
      Spacer(Modifier.height(8.dp))
    }
    Spacer(Modifier.height(12.dp))
    ThemedDivider()
  }
}

@Composable
fun PaymentDetailRow(detail: PaymentDetail) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = detail.type,
      color = colorResource(id = R.color.listing_option_active),
      style = TypographyStyles.body
    )
    Text(
      text = (if (detail.amount >= 0) "" else "-") + "TWD " + String.format("%,d", abs(detail.amount)),
      color = colorResource(id = R.color.listing_option_active),
      style = TypographyStyles.body
    )
  }
}

@Composable
fun SettlementNotice(platform: String, onShowWebView: (String) -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(color = colorResource(id = R.color.white), shape = RectangleShape)
      .padding(16.dp)
  ) {
    // Only the exact strings "newebpay" and "pay4u" get their own titles; any other platform,
    // including a different case, gets the generic one.
    Text(
      text = when (platform) {
        "newebpay" -> "信用卡訂單結算說明"
        "pay4u" -> "Pay4U 無卡分期訂單結算說明"
        else -> "訂單結算說明"
      },
      color = colorResource(id = R.color.listing_option_active),
      style = TypographyStyles.heading
    )
    Spacer(Modifier.height(16.dp))
    PaymentChannelBanner(platform)
    HorizontalDivider(
      modifier = Modifier.padding(vertical = 12.dp),
      color = colorResource(id = R.color.payment_divider)
    )
    Column(modifier = Modifier) {
      LinkComposable(
        when (platform) {
          "newebpay" -> "當週結算前一週經買家確認完成之訂單。"
          else -> "每週一、三結算已完成之訂單，並開始撥款流程。"
        }
      )
      Spacer(Modifier.height(4.dp))
      // Hands the fixed link to LinkComposable together with the caller's onShowWebView callback.
      LinkComposable(
        "查看",
        "更多詳細說明",
        "https://links.example/gc8z/s7zo3fh2",
        onShowWebView
      )
    }
  }
}

@Composable
fun PayoutDetailRow(detail: PayoutDetail, modifier: Modifier, onShowReason: (String) -> Unit) {
  Box(modifier = modifier.fillMaxSize()) {
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      contentPadding = PaddingValues(bottom = 80.dp)
    ) {
      item { SettlementDetail(detail) }
      // onShowReason is passed in as SettlementNotice's onShowWebView, so the link tap reaches the
      // caller's reason handler.
      item { SettlementNotice(detail.platform, onShowReason) }
    }
    // Declared after the LazyColumn, so it is drawn above it and stays fixed at the bottom while
    // the list scrolls.
    AmountLabel(
      amount = detail.amount,
      modifier = Modifier.align(Alignment.BottomCenter)
    )
  }
}

@Composable
fun AmountLabel(amount: Int, modifier: Modifier) {
  Surface(
    modifier = modifier.fillMaxWidth(),
    color = colorResource(id = R.color.white),
    shadowElevation = 8.dp
  ) {
    Text(
      text = "$" + String.format("%,d", amount),
      style = TypographyStyles.body
    )
  }
}

@Composable
fun SettlementDetail(detail: PayoutDetail) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(color = colorResource(id = R.color.white), shape = RectangleShape)
      .padding(16.dp)
  ) {
    Text(
      text = detail.title,
      color = colorResource(id = R.color.listing_option_active),
      style = TypographyStyles.body
    )
    Spacer(Modifier.height(8.dp))
    Text(
      text = "TWD " + String.format("%,d", detail.amount),
      style = TypographyStyles.displaySmall
    )
    Spacer(Modifier.height(12.dp))
    Text(
      text = "${detail.settleTime} 平台結算款項",
      color = colorResource(id = R.color.black60),
      style = TypographyStyles.labelMedium
    )
    // The deposit line and its 4.dp spacer are added only when the platform is exactly "newebpay".
    if (detail.platform == "newebpay") {
      Spacer(Modifier.height(4.dp))
      Text(
        text = "${detail.depositTime} 撥款至賣家藍新金流帳戶",
        color = colorResource(id = R.color.black60),
        style = TypographyStyles.labelMedium
      )
    }
  }
}

@Composable
fun PayoutScaffold(vm: PayoutViewModel, onBackClick: () -> Unit, onShowWebView: (String) -> Unit) {
  // collectAsState subscribes to the view model's state, so each new payout id or loading value
  // recomposes this screen.
  val payoutId by vm.payoutIdState.collectAsState()
  val loading by vm.loadingState.collectAsState()
  Scaffold(
    topBar = { PayoutTopBar(onBackClick) },
    containerColor = colorResource(id = R.color.background)
  ) { padding ->
    Box(modifier = Modifier.padding(padding)) {
      // The loading flag and the content are handed to LoadingStateContainer, which decides what
      // is shown while loading is true.
      LoadingStateContainer(isLoading = loading) {
        PaymentStatusContent(payoutId, onShowWebView)
      }
    }
  }
}
