/*
 * Draws the wallet screen in Compose: a header with a notice, balance and bank-account prompt,
 * rows for single wallet activities, and a Scaffold that joins a top bar with section content.
 * renderWalletActivity shows one activity row with image, title, amount, optional description, a
 * payout status for withdrawals and a formatted date. renderWalletInfo swaps the balance for a
 * spinner while loading and, once loaded, picks a bank-account prompt from bankAccountStatus.
 * renderWalletSection only forwards its parameters into SectionTopBar and SectionContent, so
 * paging, refresh and click handling live there.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.wallet.WalletActivity
import com.ralverex.popchillapp.data.models.wallet.WalletInfo
import java.text.SimpleDateFormat

object WalletComposables {

    @Composable
    fun renderWalletActivity(
        model: WalletActivity,
        currency: String,
        isLast: Boolean,
        onClick: () -> Unit
    ) {
        // Background and clickable come before padding, so the touch target and tinted area cover
        // the full padded row, not just its content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = 2131100646), shape = RectangleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top row holds the image and the text column, spaced 12dp apart and vertically
            // centred against each other.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Gets the activity's typeImageUrl in a fixed 60dp clipped box with Crop scaling.
                StyledText(
                    content = model.typeImageUrl,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(Spacing.roundedCorner)
                        .background(color = colorResource(id = 2131099675), shape = RectangleShape),
                    scale = ContentScale.Crop
                )
                // weight(1f) gives this column all width left after the 60dp image and the 12dp
                // gap.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // SpaceBetween pushes the title to the left edge and the amount to the right
                    // edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = model.title,
                            style = Typography.titleLarge
                        )
                        // The amount is formatted together with the currency label passed in by
                        // the caller, not one read from the model.
                        Text(
                            text = FormatUtils.formatWholeWithLabel(model.amount, currency),
                            style = Typography.titleMedium,
                            color = colorResource(id = 2131100441)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // A null description emits nothing, yet the 8dp spacer is still added and
                        // SpaceBetween keeps the status label at the row's end.
                        model.description?.let {
                            Text(
                                text = it,
                                style = Typography.bodyLarge,
                                color = colorResource(id = 2131100544),
                                modifier = Modifier.weight(1f)
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // Only withdrawals show a payout status
                        if (model.type == "withdraw" || model.type == "withdraw_recover") {
                            // Status codes 0, 1 and 2 each map to a string resource; any other
                            // code gives an empty string, which the check below turns into no
                            // label at all, so status 3 on a withdraw row shows only the
                            // description.
                            val statusText = when (model.status) {
                                0 -> stringResource(2132018882)
                                1 -> stringResource(2132018880)
                                2 -> stringResource(2132018881)
                                else -> ""
                            }
                            if (statusText.isNotEmpty()) {
                                Text(
                                    text = statusText,
                                    style = Typography.bodyLarge,
                                    color = colorResource(id = 2131100634)
                                )
                            }
                        }
                    }
                    // A null date gives an empty string, yet the Text is still emitted so the 4dp
                    // top padding stays; SimpleDateFormat uses the device's default locale and
                    // time zone, and a new one is built on each recomposition.
                    val formattedDate = model.date?.let {
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it)
                    } ?: ""
                    Text(
                        text = formattedDate,
                        style = Typography.bodyLarge,
                        color = colorResource(id = 2131100544),
                        modifier = Modifier
                            .padding(start = 0.dp, top = 4.dp, bottom = 0.dp)
                    )
                }
            }
            // The divider is drawn under every row, including the last; the last row only adds
            // 24dp of extra space below it.
            HorizontalDivider(
                modifier = Modifier.padding(top = 12.dp),
                color = colorResource(id = 2131100567)
            )
            if (isLast) Spacer(modifier = Modifier.height(24.dp))
        }
    }

    @Composable
    fun renderWalletInfo(
        walletInfo: WalletInfo?,
        loading: Boolean,
        currency: String,
        fragmentProperties: FragmentProperties
    ) {
        // Header block is centred horizontally on the same background colour as the activity rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = 2131100646), shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Notice banner: a 14dp icon drawn in its own colours (tint Unspecified) beside
            // hard-coded text that wraps within the remaining width via weight(1f).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = 2131099696),
                        shape = MaterialTheme.shapes.small
                    )
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_wallet_deprecation),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(14.dp)
                )
                Text(
                    text = "2025/03 起的訂單款項將不再透過拍拍錢包進行存入及提領，如有餘額請儘快設定銀行帳戶，款項將自動提領至銀行帳戶。",
                    style = Typography.bodyLarge,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
            Text(
                text = stringResource(R.string.wallet_bank_connect_btn),
                style = Typography.titleLarge
            )
            Spacer(modifier = Modifier.height(12.dp))
            // While loading, a 36dp spinner takes the balance's place, and the bank block below is
            // hidden too.
            if (loading) {
                CircularProgressComposables.showCircularProgress(
                    modifier = Modifier
                        .size(36.dp)
                )

            } else {
                // A null walletInfo after loading shows a balance of 0 rather than hiding the
                // amount.
                val balance = walletInfo?.balance ?: 0
                Text(
                    text = FormatUtils.formatIntWithLabel(balance, currency),
                    style = Typography.displayLarge,
                    color = colorResource(id = 2131100543)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            if (!loading) {
                // Only bankAccountStatus 0 and 2 produce a prompt; any other value, such as 1,
                // shows nothing but the trailing 30dp spacer. Both prompts pass fragmentProperties
                // as the click handler and differ in button content, with status 0 also showing an
                // icon.
                walletInfo?.let { wallet ->
                    when (wallet.bankAccountStatus) {
                        0 ->
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_check_circle_full),
                                    contentDescription = stringResource(R.string.all_fill),
                                    tint = Color.Unspecified,
                                )
                                Text(
                                    text = "銀行帳號尚未設定",
                                    style = Typography.bodyLarge
                                )
                                Button2.render(
                                    item = null,
                                    onClick = fragmentProperties,
                                    content = BankButtonContents.filled
                                )
                            }

                        // Same text as status 0, but without the icon and with the withoutPassbook
                        // button content.
                        2 ->
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(2.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "銀行帳號尚未設定",
                                    style = Typography.bodyLarge,
                                )
                                Button2.render(
                                    item = null,
                                    onClick = fragmentProperties,
                                    content = BankButtonContents.withoutPassbook
                                )
                            }
                    }
                    // Only emitted when walletInfo is non-null, so otherwise the gap after the
                    // balance ends at 12dp.
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }
        }
    }

    @Composable
    fun renderWalletSection(
        walletInfo: WalletInfo?,
        loading: Boolean,
        listRefreshing: Boolean,
        currency: String,
        onScrollToEnd: LazyPagingItems<WalletActivity>,
        endReached: Boolean,
        walletActivityItems: FragmentActionInvoker2,
        fragmentProperties: FragmentProperties,
        onItemClick: (WalletActivity) -> Unit,
        onUpdatePassword: () -> Unit,
    ) {
        // SectionContent takes its arguments by position, so their order here must keep matching
        // its parameter order; onScrollToEnd, endReached and listRefreshing are only forwarded,
        // not read here.
        Scaffold(
            topBar = {
                SectionTopBar(fragmentProperties, walletActivityItems)
            },
            containerColor = colorResource(id = 2131099841)
        ) { innerPadding ->
            SectionContent(
                innerPadding,
                endReached,
                onUpdatePassword,
                walletInfo,
                loading,
                currency,
                fragmentProperties,
                onScrollToEnd,
                onItemClick,
                listRefreshing
            )
        }
    }
}
