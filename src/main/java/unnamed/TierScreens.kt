/*
 * Renders the Jetpack Compose pieces of a seller tier screen. TierUpgradeSection builds a Scaffold
 * from TierTopBar, TierBottomBar and TierContent, and holds a single nullable TierInfoType state.
 * TierContent sets that state through onInfoClick, and the state decides which PromptDialog is
 * shown; confirming a dialog clears the state before calling the matching callback.
 * TierOverviewCard, BenefitList, BenefitItem, BenefitQuota and SalesChallengeCard read tier,
 * benefit and sales-challenge models and build AnnotatedStrings to color or link parts of
 * server-supplied text. BenefitsHeader, ActionButton and BottomActionBar are plain panels that
 * pass their clicks to the caller.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.ralverex.popchillapp.data.models.user.SalesChallengeResult
import com.ralverex.popchillapp.data.models.user.tier.UserTierBenefit
import com.ralverex.popchillapp.data.models.user.tier.UserTierCode
import com.ralverex.popchillapp.data.models.user.tier.UserTierOverview
import java.text.NumberFormat

/**
 * Shows the given string as the body of an AlertDialog with the platform's OK and Cancel labels.
 * Tapping outside or pressing back calls onDismiss, the same as Cancel. The dialog keeps no
 * visibility state of its own, so the caller must hide it in both callbacks.
 */
@Composable
fun PromptDialog(style: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(text = stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) }
        },
        text = { Text(text = style) }
    )
}

/**
 * Reads dates, name, tier code and commission data from tier; ent only selects the level image. s1
 * and ems receive clicks from the two small info icons, next to the tier caption and the service
 * fee title.
 */
@Composable
fun TierOverviewCard(tier: UserTierOverview, ent: Int, s1: () -> Unit, ems: () -> Unit) {
    // The two padding calls together give 16dp on every side of the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131100646))
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 16.dp)
    ) {
        // 從日期字串切出 YYYY-MM-DD
        val startDate = tier.startedAt?.take(10)
        // take(10) keeps at most ten characters, so shorter strings pass through whole and a null
        // endedAt stays null.
        val endDate = tier.endedAt?.take(10)
        // The range text needs both ends; if either one is null, empty or whitespace only, the
        // fallback string is used instead.
        val validityText = if (!startDate.isNullOrBlank() && !endDate.isNullOrBlank()) {
            "\u751f\u6548\u671f\u9593\uff1a${startDate} \u5230 ${endDate}"
        } else {
            "\u5c1a\u672a\u555f\u7528\u4ed8\u8cbb\u7b49\u7d1a"
        }

        // The left column takes the remaining width through weight(1f), and the 92dp level image
        // sits at the right, aligned to the top.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "\u6211\u7684\u7b49\u7d1a",
                        color = colorResource(id = 2131100441),
                        style = AppTextStyles.caption
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Clicks on the info icon go to s1; the icon itself has no content
                    // description.
                    IconButton(onClick = s1, modifier = Modifier.size(14.dp)) {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                }
                Text(text = tier.tierName, color = colorResource(id = 2131100540), style = AppTextStyles.headline)
                Spacer(modifier = Modifier.height(12.dp))
                // The badge is not composed for GENERAL_SELLER, so that tier shows neither the
                // range nor the fallback text; every other code shows one of the two strings built
                // above.
                if (tier.tier != UserTierCode.GENERAL_SELLER) {
                    Text(
                        text = validityText,
                        modifier = Modifier
                            .clip(RoundedCornerShape(2.dp))
                            .background(colorResource(id = 2131099828))
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = colorResource(id = 2131100616),
                        style = AppTextStyles.caption
                    )
                }
            }
            // Values 2 to 5 map in order onto four drawables. Any other value, including 1, 0 or a
            // negative number, falls back to the default drawable; for example, ent = 7 shows the
            // same image as ent = 1.
            val levelIcon = when (ent) {
                2 -> 2131231402
                3 -> 2131231403
                4 -> 2131231404
                5 -> 2131231405
                else -> 2131231401
            }
            Image(
                painter = painterResource(id = levelIcon),
                contentDescription = null,
                modifier = Modifier.size(92.dp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // clip comes before background, so the fill follows the 4dp corners, and the 1dp border is
        // drawn with the same shape.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(id = 2131100646))
                .border(1.dp, colorResource(id = 2131100537), RoundedCornerShape(4.dp))
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "\u5e73\u53f0\u670d\u52d9\u8cbb",
                        color = colorResource(id = 2131100441),
                        style = AppTextStyles.title
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Clicks on the service fee info icon go to ems.
                    IconButton(onClick = ems, modifier = Modifier.size(14.dp)) {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                }
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = buildAnnotatedString {
                        append("\u60a8\u76ee\u524d\u9069\u7528 ")
                        // Only sourceLabel gets the bold, highlighted span; the fixed text before
                        // and after it keeps the caption color set on the Text.
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = 2131100540),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(tier.commissionData.sourceLabel)
                        }
                        append(" \u512a\u60e0\u670d\u52d9\u8cbb\u8cbb\u7387")
                    },
                    color = colorResource(id = 2131100441),
                    style = AppTextStyles.caption
                )
            }
            // rateLabel is shown exactly as supplied, with no number formatting here, in 20sp bold
            // at the right edge of the box.
            Text(
                text = tier.commissionData.rateLabel,
                color = colorResource(id = 2131100441),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * ujd goes to the top bar, r and k go to the bottom bar, and r, w1, retry and type go to the
 * content along with the Scaffold's inner padding. rsr and cVar run only after the user confirms
 * the TIER or COMMISSION dialog.
 */
@Composable
fun TierUpgradeSection(r: MyTierUiState, ujd: ProductFragmentAction, w1: () -> Unit, type: FragmentResultHandler2, k: () -> Unit, rsr: ListDataSourceFactory, cVar: ClickActionHandler, retry: InputState) {
    // Holds which info dialog is open, or null for none. remember keeps the value across
    // recompositions but not across configuration changes, so an open dialog closes when the
    // activity is recreated.
    var infoDialog by remember { mutableStateOf<TierInfoType?>(null) }
    Scaffold(
        topBar = { TierTopBar(ujd) },
        bottomBar = { TierBottomBar(r, k) },
        containerColor = colorResource(id = 2131099841),
        content = { innerPadding ->
            TierContent(r, w1, retry, type, innerPadding, onInfoClick = { infoDialog = it })
        }
    )
    // Only one dialog can be open at a time, because the state holds a single value; setting it
    // back to null removes the dialog on the next recomposition.
    when (infoDialog) {
        // Confirm clears the state before calling rsr, so the dialog is closed by the time rsr
        // runs.
        TierInfoType.TIER -> PromptDialog(
            style = "\u60a8\u53ef\u4ee5\u900f\u904e\u65b9\u6848\u5347\u7d1a\u7372\u53d6\u9032\u968e\u8ce3\u5bb6\u6b0a\u76ca\uff0c\u4eab\u53d7\u5c08\u5c6c\u670d\u52d9\u8cbb\u512a\u60e0\u53ca\u66f4\u591a\u6a23\u5316\u7684\u92b7\u552e\u5de5\u5177\uff0c\u8b93\u60a8\u7684\u8ce3\u5834\u66f4\u5177\u7af6\u722d\u512a\u52e2\uff01",
            onDismiss = { infoDialog = null },
            onConfirm = {
                infoDialog = null
                rsr()
            }
        )
        // Follows the same order as the TIER branch: the state is cleared first, then cVar runs.
        TierInfoType.COMMISSION -> PromptDialog(
            style = "\u5e73\u53f0\u670d\u52d9\u8cbb\u6703\u6839\u64da\u4f60\u7684\u8ce3\u5bb6\u7b49\u7d1a\u8207\u4e0a\u5b63\u696d\u7e3e\u7d1a\u8ddd\u8a08\u7b97\uff0c\u4e26\u81ea\u52d5\u5957\u7528\u8f03\u4f4e\u7684\u670d\u52d9\u8cbb\u7387\u3002",
            onDismiss = { infoDialog = null },
            onConfirm = {
                infoDialog = null
                cVar()
            }
        )
        // No dialog is composed while the state is null.
        null -> Unit
    }
}

// ─── 權益項目 ─────────────────────────────────────────────────────────────────

@Composable
fun BenefitItem(p: UserTierBenefit) {
    // The type string must be exactly quota and both counts must be present. BenefitQuota repeats
    // these checks, so it behaves the same when called on its own.
    val isQuota = p.componentType == "quota" && p.remainingQuota != null && p.totalQuota != null
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 18.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null or unknown uiIcon uses the default drawable; only the exact lowercase strings
        // coupon and alert pick the other images.
        val iconRes = when (p.uiIcon) {
            "coupon" -> 2131231186
            "alert" -> 2131231176
            else -> 2131231187
        }
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(52.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // A null title renders as an empty Text, which still takes its place in the column.
            Text(
                text = p.title ?: "",
                color = colorResource(id = 2131100441),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTextStyles.body
            )
            // The description is trimmed before the search, so link offsets are computed on the
            // same string that is displayed.
            val description = (p.description ?: "").trim()
            // A null, empty or whitespace-only description yields null, and both the Text and its
            // 4dp spacer are skipped.
            val annotated: AnnotatedString? = if (description.isBlank()) {
                null
            } else {
                // Links with null or blank text are dropped because there would be nothing to
                // find. Links that have text but no url are kept and only get colored.
                val links = (p.links ?: emptyList()).filter { !it.text.isNullOrBlank() }
                if (links.isEmpty()) {
                    AnnotatedString(description)
                } else {
                    // Locate each link text in the description, ordered by its start position
                    val ranges = links.mapNotNull { link ->
                        val text = link.text
                        // indexOf finds only the first occurrence, so a link text that appears
                        // twice marks just its first place. Text that is not found gives -1, and
                        // that link is dropped by mapNotNull.
                        val start = if (text != null) description.indexOf(text) else -1
                        // Each Triple holds the start, the exclusive end and the link; for
                        // example, a four-character text found at index 6 gives (6, 10, link).
                        if (text != null && start >= 0) Triple(start, start + text.length, link) else null
                    }.sortedBy { it.first }
                    buildAnnotatedString {
                        var cursor = 0
                        // For example, with ranges (0, 8) and (4, 12), the second starts before
                        // cursor 8 and is dropped entirely rather than trimmed. Two links with the
                        // same text find the same start, so only the one sorted first is shown.
                        for ((start, end, link) in ranges) {
                            // Overlapping matches are skipped
                            if (start >= cursor) {
                                // Appends the plain text between the previous link and this one;
                                // nothing is appended when the link starts exactly at the cursor.
                                if (cursor < start) {
                                    append(description.substring(cursor, start))
                                }
                                val linkText = link.text ?: ""
                                val url = link.url
                                // A non-blank url turns the span into a tappable Url annotation
                                // with an underline. Without one, the text gets the same color but
                                // cannot be tapped.
                                if (!url.isNullOrBlank()) {
                                    withLink(
                                        LinkAnnotation.Url(
                                            url,
                                            TextLinkStyles(
                                                style = SpanStyle(
                                                    color = Color(0xFF55CECB),
                                                    textDecoration = TextDecoration.Underline
                                                )
                                            )
                                        )
                                    ) {
                                        append(linkText)
                                    }
                                } else {
                                    withStyle(SpanStyle(color = Color(0xFF55CECB))) {
                                        append(linkText)
                                    }
                                }
                                // Moving the cursor to end makes any later match that starts
                                // inside this span fail the start >= cursor test.
                                cursor = end
                            }
                        }
                        // Appends whatever follows the last emitted link. If no range was emitted,
                        // the cursor is still 0, so the whole description is appended.
                        if (cursor < description.length) {
                            append(description.substring(cursor))
                        }
                    }
                }
            }
            if (annotated != null) {
                Spacer(modifier = Modifier.height(4.dp))
                // maxLines is 2 with the default overflow, so longer descriptions are cut at the
                // line limit without an ellipsis.
                Text(
                    text = annotated,
                    color = colorResource(id = 2131100634),
                    maxLines = 2,
                    style = AppTextStyles.caption
                )
            }
        }
        // The 16dp spacer comes only with the quota, so rows without a counter let the text column
        // reach the row's end.
        if (isQuota) {
            Spacer(modifier = Modifier.width(16.dp))
            BenefitQuota(p)
        }
    }
}

@Composable
fun BenefitQuota(itemInfo: UserTierBenefit) {
    if (itemInfo.componentType != "quota") return
    val remaining = itemInfo.remainingQuota ?: return
    val total = itemInfo.totalQuota ?: return
    val unit = itemInfo.unit ?: ""
    val quotaStyle = AppTextStyles.caption.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = "\u5269\u9918", color = colorResource(id = 2131100441), style = AppTextStyles.label)
        Spacer(modifier = Modifier.width(4.dp))
        // widthIn with min 30dp and centered text gives short numbers a fixed minimum slot; longer
        // numbers widen the slot past 30dp.
        Text(
            text = remaining.toString(),
            modifier = Modifier.widthIn(min = 30.dp),
            color = Color(0xFF55CECB),
            textAlign = TextAlign.Center,
            style = quotaStyle
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = "/", color = colorResource(id = 2131100441), style = quotaStyle)
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = total.toString(),
            modifier = Modifier.widthIn(min = 30.dp),
            color = colorResource(id = 2131100441),
            textAlign = TextAlign.Center,
            style = quotaStyle
        )
        // No spacer precedes the unit, unlike the gaps between the other parts of the counter.
        Text(text = unit, color = colorResource(id = 2131100441), style = AppTextStyles.label)
    }
}

// ─── 權益 Header（帶查看全部按鈕）────────────────────────────────────────────

@Composable
fun BenefitsHeader(s1: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131100646))
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "\u7b49\u7d1a\u6b0a\u76ca", color = colorResource(id = 2131100441), style = AppTextStyles.title)
            Text(
                text = "\u67e5\u770b\u5168\u90e8\u65b9\u6848",
                modifier = Modifier.clickable(onClick = s1),
                color = colorResource(id = 2131100540),
                style = AppTextStyles.body
            )
        }
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = colorResource(id = 2131100537))
        Image(
            painter = painterResource(id = 2131231393),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}

// ─── 業績挑戰卡片 ─────────────────────────────────────────────────────────────

@Composable
fun SalesChallengeCard(imgEisagiEmissionsImg: SalesChallengeResult, s1: Boolean, n: InputState) {
    // Read here because ImageRequest.Builder further down needs a Context.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131100646))
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = "\u696d\u7e3e\u92b7\u552e\u6311\u6230",
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(id = 2131100441),
            style = AppTextStyles.title
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
            color = colorResource(id = 2131100537)
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "\u672c\u5b63\u5ea6\u7d2f\u7a4d\u91d1\u984d",
                modifier = Modifier.weight(1f),
                color = colorResource(id = 2131100441),
                style = AppTextStyles.body
            )
            // NumberFormat.getInstance() formats with the device's default locale, so grouping
            // separators vary; under an English locale, 1234567 shows as 1,234,567. currency is
            // joined as given, followed by one space.
            Text(
                text = imgEisagiEmissionsImg.currency + " " + NumberFormat.getInstance().format(imgEisagiEmissionsImg.currentTotalSales),
                color = colorResource(id = 2131100441),
                style = AppTextStyles.body.copy(fontWeight = FontWeight.Bold)
            )
        }
        // Progress bar: track with a fill proportional to the completion rate
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = 2131100567))
        ) {
            // fillMaxWidth takes a fraction of the track. coerceIn keeps that fraction between 0
            // and 1, so a rate of 1.4 fills the whole track, -0.2 shows an empty bar, and 0.5
            // fills half.
            Box(
                modifier = Modifier
                    .fillMaxWidth(imgEisagiEmissionsImg.completionRate.coerceIn(0f, 1f))
                    .height(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(id = 2131100540))
            )
        }
        Spacer(modifier = Modifier.height(10.dp))

        val highlightColor = colorResource(id = 2131100540)
        val textColor = colorResource(id = 2131100441)
        val description = imgEisagiEmissionsImg.description
        val specialText = imgEisagiEmissionsImg.specialText
        // A blank specialText counts as no highlight, because indexOf of an empty string would
        // return 0. Only the first occurrence is tinted, and text that is not found leaves the
        // description plain.
        val highlightStart = if (specialText.isBlank()) -1 else description.indexOf(specialText)
        val annotated = if (highlightStart < 0) {
            AnnotatedString(description)
        } else {
            buildAnnotatedString {
                // Splits the description around the match. For example, in a 20-character
                // description with a 5-character specialText at index 8, characters 0 to 8 stay
                // plain, 8 to 13 are tinted and 13 to 20 stay plain.
                append(description.substring(0, highlightStart))
                withStyle(SpanStyle(color = highlightColor)) {
                    append(specialText)
                }
                append(description.substring(highlightStart + specialText.length))
            }
        }
        Text(text = annotated, color = textColor, style = AppTextStyles.caption)
        Spacer(modifier = Modifier.height(18.dp))
        HorizontalDivider(color = colorResource(id = 2131100537))

        // clickable comes before padding, so the whole padded row responds to taps, not just its
        // content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = n)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "\u67e5\u770b\u696d\u7e3e\u9032\u5ea6\u8a73\u60c5",
                modifier = Modifier.weight(1f),
                color = colorResource(id = 2131100441),
                style = AppTextStyles.body
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = colorResource(id = 2131100634)
            )
        }

        // Needs both the s1 flag and a non-blank url; otherwise no request is built and no space
        // is reserved.
        if (s1 && imgEisagiEmissionsImg.images.mobile.isNotBlank()) {
            // Size.ORIGINAL makes Coil load at the image's own pixel size rather than the layout
            // size, so intrinsicSize below reflects the source dimensions.
            val request = ImageRequest.Builder(context)
                .data(imgEisagiEmissionsImg.images.mobile)
                .size(coil.size.Size.ORIGINAL)
                .build()
            val painter = rememberAsyncImagePainter(model = request)
            val intrinsicSize = painter.intrinsicSize
            // Keep the image's own aspect ratio once its size is known
            val ratioModifier = if (intrinsicSize != Size.Unspecified && intrinsicSize.height > 0f) {
                Modifier.aspectRatio(intrinsicSize.width / intrinsicSize.height)
            } else {
                Modifier
            }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().then(ratioModifier).padding(bottom = 16.dp),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Composable
fun ActionButton(iWrapE: String, fy: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(colorResource(id = 2131100646))
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = iWrapE,
            color = colorResource(id = 2131100441),
            textAlign = TextAlign.Center,
            style = AppTextStyles.body
        )
        Spacer(modifier = Modifier.height(16.dp))
        OutlinedButton(onClick = fy) { Text(text = "\u91cd\u8a66") }
    }
}

@Composable
fun BenefitList(permissions: List<UserTierBenefit>, s2: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131100646))
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "\u7b49\u7d1a\u6b0a\u76ca", color = colorResource(id = 2131100441), style = AppTextStyles.title)
            Text(
                text = "\u67e5\u770b\u5168\u90e8\u65b9\u6848",
                modifier = Modifier.clickable(onClick = s2),
                color = colorResource(id = 2131100540),
                style = AppTextStyles.body
            )
        }
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = colorResource(id = 2131100537))
        if (permissions.isEmpty()) {
            Text(
                text = "\u76ee\u524d\u6c92\u6709\u53ef\u7528\u6b0a\u76ca",
                modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                color = colorResource(id = 2131100634),
                textAlign = TextAlign.Center,
                style = AppTextStyles.body
            )
        } else {
            permissions.forEachIndexed { index, item ->
                BenefitItem(item)
                // Dividers go only between items, so n items get n-1 dividers and a single item
                // gets none.
                if (index < permissions.size - 1) {
                    HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = colorResource(id = 2131100537))
                }
            }
        }
    }
}

@Composable
fun BottomActionBar(label: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = 2131100646))
            .navigationBarsPadding()
            .padding(bottom = 12.dp)
    ) {
        HorizontalDivider(modifier = Modifier.padding(bottom = 12.dp), color = colorResource(id = 2131100537))
        // The 42dp height comes before the horizontal padding in the chain, so the height stays
        // fixed while the 16dp insets narrow the drawn button.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(42.dp).padding(horizontal = 16.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(id = 2131100441),
                contentColor = Color.White
            )
        ) { Text(text = label) }
    }
}
