/*
 * Composable screens for one payment provider: a scaffold that puts a header and action card
 * around a Provider, a status panel, a settlement note and a fee-and-terms menu. None of them
 * holds state. Every value comes in as a parameter, and every user action, such as going back,
 * requesting, checking or opening a link, goes out through a lambda for the caller to handle. The
 * wording and icons depend on p.status and on exact string matches against fixed provider codes,
 * so a provider whose code matches none of them gets the generic text.
 */
package unnamed

import androidx.compose.foundation.background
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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import unnamed.TypographyStyles as AppTheme
import com.ralverex.popchillapp.data.models.payment.Provider
import com.ralverex.popchillapp.data.models.payment.ProviderStatus

/**
 * Hands every flag and callback unchanged to ProviderActionCard, so isRequesting and isChecking
 * must be kept in the caller's state. The header's back action is onGoPopSetting, and innerPadding
 * keeps the card clear of that top bar.
 */
@Composable
fun ProviderActionScaffold(
    p: Provider,
    isRequesting: Boolean,
    isChecking: Boolean,
    onGoPopSetting: () -> Unit,
    onStatusClick: () -> Unit,
    onRequest: () -> Unit,
    onCheckProviderStatus: () -> Unit,
    onConnectProvider: (String) -> Unit
) {
    Scaffold(
        topBar = {
            ProviderActionHeader(providerName = p.name, onBack = onGoPopSetting)
        },
        containerColor = colorResource(id = R.color.surface)
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            ProviderActionCard(
                p = p,
                onConnectProvider = onConnectProvider,
                onRequest = onRequest,
                onCheckProviderStatus = onCheckProviderStatus,
                isRequesting = isRequesting,
                onStatusClick = onStatusClick,
                isChecking = isChecking
            )
        }
    }
}

@Composable
fun ProviderActionStatusScreen(
    p: Provider,
    onOpenLinks: (String) -> Unit,
) {
    // Status panel: an icon and title row, the status label, and then guidance text that depends
    // on both the status and the provider code.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(18.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ACTIVE uses the first drawable with the success tint. PENDING and every other status
            // share the second drawable. PENDING keeps the drawable's own colors because
            // Color.Unspecified applies no tint, and the rest get the tertiary brand tint.
            when (p.status) {
                ProviderStatus.ACTIVE -> {
                    Icon(
                        painter = painterResource(id = R.drawable.providerstatus0),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = colorResource(R.color.support_success)
                    )
                }

                ProviderStatus.PENDING-> {
                    Icon(
                        painter = painterResource(id = R.drawable.providerstatus1),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.Unspecified
                    )
                }
                else -> {
                    Icon(
                        painter = painterResource(id = R.drawable.providerstatus1),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = colorResource(R.color.brand_tertiary)
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            Text(
                text = "帳戶狀態",
                color = colorResource(id = R.color.content_primary),
                style = AppTheme.bodyLarge
            )
        }
        Spacer(Modifier.height(12.dp))
        // This when is an expression with no else branch, so its five cases must cover every
        // ProviderStatus, and a new status needs a label here before the code compiles.
        Text(
            text = when (p.status) {
                ProviderStatus.ACTIVE -> {
                    "已開通"
                }

                ProviderStatus.PENDING -> {
                   "申請中"
                }

                ProviderStatus.NOT_ACTIVATED -> {
                    "尚未開通"
                }

                ProviderStatus.CLOSED -> {
                    "關閉"
                }

                ProviderStatus.FAILED -> {
                    // FAILED shows the failure label only when the code equals this literal. Any
                    // other provider sees the not-activated label, which matches the FAILED branch
                    // below that repeats the not-activated guidance.
                    if (p.code == "zingala") "失敗" else "尚未開通"
                }
            },
            color = colorResource(id = R.color.content_primary),
            style = AppTheme.labelMedium
        )
        Spacer(Modifier.height(30.dp))
        // An active account gets no guidance text, so the divider and the gap appear only above
        // the explanation shown for the other statuses.
        if(p.status != ProviderStatus.ACTIVE) {
            ThemedDivider()
            Spacer(Modifier.height(12.dp))
        }

        // ACTIVE falls through to the empty else, which leaves only the icon row and label on
        // screen.
        when (p.status) {
            ProviderStatus.PENDING -> {
                Column (
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each PENDING paragraph picks its wording by comparing p.code with one
                    // literal. For example, "newebpay" gets the email-notice variants, while any
                    // other code, including an empty one, gets the generic text.
                    BodyText(line =
                        if (p.code == "newebpay") {
                            "我們已收到您的申請並為您送件，您將收到藍新金流註冊商店通知信 (email)，審核通過後將會依序為您進行衣櫥申接，敬請耐心等候。"
                        } else {
                            "我們已收到您的申請並為您送件，審核通過後將會依序為您進行串接，敬請耐心等候。"
                        }
                    )

                    Spacer(Modifier.height(4.dp))
                    BodyText(
                        line =if (p.code == "newebpay") {
                            "開通完成或需進行補件將收到藍新金流 email 通知，您可以先行上架商品，完成開通後商品將自動上架曝光哦！"
                        } else {
                            "開通完成後帳戶狀態將會更新為已開通，您可以先行上架商品，完成開通後商品將自動開始曝光哦！"
                        }
                    )

                    Spacer(Modifier.height(4.dp))
                    // The link line gets a provider-specific URL and onOpenLinks together, and the
                    // caller decides how the URL is opened.
                    BodyText("查看", "更多詳細說明",
                        if (p.code == "newebpay")
                        "https://short-links.example/gc8z/xig5apwy" else
                            "https://short-links.example/gc8z/q7wxz96j",
                        onOpenLinks
                        )
                }
            }

            // NOT_ACTIVATED shows two paragraphs whose activation time estimate and notice wording
            // differ by provider code, and it has no link line.
            ProviderStatus.NOT_ACTIVATED -> {
                Column (
                    horizontalAlignment = Alignment.Start,
                ) {
                    BodyText(if (p.code == "newebpay") {
                        "填寫申請到完成開通約需 1~2 週時間，建議儘早前往申請哦！"
                    } else {
                        "填寫申請到完成開通約需 1-2 個工作天的時間，建議儘早前往申請哦！"
                    })
                    Spacer(Modifier.height(4.dp))
                    BodyText(
                        if (p.code == "newebpay") {
                            "如您已填寫申請，敬請耐心等候並留意相關通知，進入作業處理程序後帳戶狀態將會更新為申請中，如需補件或開通完成將以 email 通知。"
                        } else {
                            "如您已填寫申請，敬請耐心等候並留意相關通知，進入作業處理程序後帳戶狀態將會更新為申請中。"
                        }
                    )
                }
            }

            ProviderStatus.CLOSED -> {
                // CLOSED always shows a single fixed message, whatever the provider code is.
                BodyText("目前帳戶無法交易，如有疑問請聯繫客服。")
            }

            ProviderStatus.FAILED -> {
                // FAILED splits on the same literal used for the label above. The matching
                // provider gets a short failure notice.
                if(p.code == "zingala") {
                    BodyText("帳戶開通失敗，如有疑問請聯繫客服。")
                } else {
                    // Every other provider sees text identical to the NOT_ACTIVATED branch,
                    // written out a second time, so a wording change has to be made in both
                    // places.
                    Column (
                        horizontalAlignment = Alignment.Start,
                    ) {
                        BodyText(if (p.code == "newebpay") {
                            "填寫申請到完成開通約需 1~2 週時間，建議儘早前往申請哦！"
                        } else {
                            "填寫申請到完成開通約需 1-2 個工作天的時間，建議儘早前往申請哦！"
                        })
                        Spacer(Modifier.height(4.dp))
                        BodyText(if (p.code == "newebpay") {
                            "如您已填寫申請，敬請耐心等候並留意相關通知，進入作業處理程序後帳戶狀態將會更新為申請中，如需補件或開通完成將以 email 通知。"
                        } else {
                            "如您已填寫申請，敬請耐心等候並留意相關通知，進入作業處理程序後帳戶狀態將會更新為申請中。"
                        })
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Takes the code and name as plain strings instead of a Provider. For the compared code the title
 * is fixed. Any other code builds it from name, so a name of "ABC" yields "ABC" followed by the
 * fixed settlement-note suffix.
 */
@Composable
fun ProviderActionSettlementScreen(
    code: String,
    name: String,
    onOpenLinks: (String) -> Unit,
) {
    val title = if (code == "newebpay") "信用卡訂單結算說明" else "${name}訂單結算說明"
    // The settlement schedule text depends only on whether code matches the literal; name plays no
    // part in it.
    val body1 = if (code == "newebpay") {
        "當週結算前一週經買家確認完成之訂單。"
    } else {
        "每週一、三結算已完成之訂單，並開始撥款流程。"
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = colorResource(R.color.content_primary),
            style = AppTheme.titleLarge
        )
        Spacer(Modifier.height(12.dp))
        // PaymentChannelBanner gets the raw code string, not the display name.
        PaymentChannelBanner(code)
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
            color = colorResource(R.color.border_primary)
        )
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            BodyText(body1)
            Spacer(Modifier.height(4.dp))
            // Unlike the status panel, this link is the same for every provider.
            BodyText("查看", "更多詳細說明",
                "https://short-links.example/gc8z/s7zo3fh2",
                onOpenLinks)
        }
    }
}

/**
 * Two rows, separated by ThemedDivider(12), each with an empty second text and both boolean flags
 * set to true. Each row calls only its own callback, so opening the fee schedule or the terms is
 * left to the caller.
 */
@Composable
fun ProviderActionFeeTermsScreen(
    onOpenFeeSchedule: () -> Unit,
    onOpenTerms: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape),
        horizontalAlignment = Alignment.Start,
    ) {
        SelectableCard("訂單金流服務費", "", true, true, onOpenFeeSchedule)
        ThemedDivider(12)
        SelectableCard("服務條款", "", true, true, onOpenTerms)
    }
}
