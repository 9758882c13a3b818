/*
 * Draws a bargain record screen in Compose and turns user actions into BargainAndroidEvent values.
 * BargainSummarySheet is the entry point. It keeps the typed amount in saveable state and clears
 * it, along with focus, whenever eventFlow emits. While a bargain can still be attempted, it runs
 * a once-per-second countdown. It builds a Scaffold with BargainActionSection as the bottom bar
 * and a LazyColumn holding BargainDetailsSection and the item cards from addBargainItems. The
 * bottom bar and the details receive the same input text and change handler, so both always show
 * one value. BargainNoticeBanner and formatBargainPrice are standalone helpers.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.ralverex.popchillapp.data.models.bargain.BargainItem
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Chooses the bottom bar content. While an offer is being claimed, that branch wins over
 * actionType. Otherwise ENTRY shows nothing, ORDER a labelled button, NOTICE a notice bar and
 * COUNT an input row.
 */
@Composable
fun BargainActionSection(
    state: BargainRecordUiState,
    paymentMethodLabel: String,
    countInput: String,
    onCountInputChange: (String) -> Unit,
    onCopyRecord: () -> Unit,
    onButtonClick: (BargainAndroidEvent) -> Unit
) {
    when {
        // The button submits through onCopyRecord, which BargainSummarySheet supplies as its
        // submit handler. It stays disabled until something is typed and shows loading whenever
        // buttonEnabled is false.
        state.isClaimingOffer -> {
            RalveRexButton(
                text = stringResource(R.string.bargain_action_claiming),
                onClick = onCopyRecord,
                enabled = countInput.isNotEmpty(),
                isLoading = !state.buttonEnabled,
                isOutlined = false
            )
        }

        else -> {
            when (state.actionType) {
                BargainActionType.ENTRY -> Unit

                BargainActionType.ORDER -> {
                    // Seller action entries are matched by their declaration position
                    val label = when (state.buttonState?.ordinal) {
                        null -> ""

                        // formatBargainPrice returns an empty string when regularPriceItem is
                        // null, so the button is also hidden in that case.
                        0, 1, 2 -> formatBargainPrice(state.regularPriceItem)

                        3 -> stringResource(R.string.bargain_action_waiting)

                        // Position 4 shows the accept or refuse wording, depending on whether a
                        // bargain attempt is still allowed.
                        4 -> {
                            if (state.canAttemptBargain) {
                                stringResource(R.string.bargain_rule_accept)
                            } else {
                                stringResource(R.string.bargain_rule_refuse)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }

                    // An empty label means no button is drawn at all, rather than a blank one.
                    if (label.isNotEmpty()) {
                        // Only DISABLED turns the button off. Every appearance other than
                        // RALVEREX, DISABLED included, gets the DARK style.
                        RalveRexButton(
                            text = label,
                            onClick = { onButtonClick(BargainAndroidEvent.OrderClick) },
                            enabled = state.buttonAppearance != ButtonState.DISABLED,
                            style = if (state.buttonAppearance == ButtonState.RALVEREX) {
                                RalveRexButtonStyle.RALVEREX
                            } else {
                                RalveRexButtonStyle.DARK
                            }
                        )
                    }
                }

                BargainActionType.NOTICE -> {
                    // The notice text is empty when there is no regular price item. Tapping the
                    // bar sends EntryClick and cancelling sends DeleteRecordClick.
                    val noticeText = formatBargainPrice(state.regularPriceItem)
                    RalveRexNoticeBar(
                        noticeText = noticeText,
                        onClick = { onButtonClick(BargainAndroidEvent.EntryClick) },
                        onCancel = { onButtonClick(BargainAndroidEvent.DeleteRecordClick) }
                    )
                }

                BargainActionType.COUNT -> {
                    // Unlike the claiming branch, buttonEnabled here controls the enabled flag
                    // directly instead of a loading indicator.
                    RalveRexInputRow(
                        paymentMethodLabel = paymentMethodLabel,
                        countOptions = state.countOptions,
                        inputText = countInput,
                        onInputTextChange = onCountInputChange,
                        buttonText = state.buttonText,
                        onCopyRecord = onCopyRecord,
                        isEnabled = state.buttonEnabled
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing when the state has no record. Otherwise it shows the product, then either the
 * payment input and offer list (while claiming) or an offer notice, then an optional countdown and
 * an optional expand entry.
 */
@Composable
fun BargainDetailsSection(
    state: BargainRecordUiState,
    paymentMethodLabel: String,
    countInput: String,
    onCountInputChange: (String) -> Unit,
    onPreviewItem: (BargainAndroidEvent) -> Unit,
    countdownMillis: State<Long>?,
    modifier: Modifier
) {
    val record = state.record ?: return
    val isBargainActive = state.isBargainActive
    val bargainPrice = state.bargainPrice

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The product gets offer info only when the bargain is active and a bargain price exists.
        BargainProductSection(
            product = record.product,
            offer = if (isBargainActive && bargainPrice != null) {
                BargainOfferInfo(bargainPrice, state.bargainCurrency)
            } else {
                null
            },
            isSelected = state.isProductSelected,
            onSelect = { onPreviewItem(BargainAndroidEvent.ProductClick) },
            onShopClick = { onPreviewItem(BargainAndroidEvent.ShopClick) },
            onImageClick = { onPreviewItem(BargainAndroidEvent.ImageClick) }
        )

        if (state.isClaimingOffer) {
            Spacer(modifier = Modifier.height(32.dp))
            // This counter is plain remember, not saveable, so it starts again at 0 after
            // recreation. It is bumped on every list pick, so BargainPayment receives a new value
            // even when the picked count equals the current text.
            val inputVersion = remember { mutableIntStateOf(0) }
            BargainPayment(
                countInput = countInput,
                onCountInputChange = onCountInputChange,
                paymentMethod = paymentMethodLabel,
                orderCurrency = state.buttonText,
                inputVersion = inputVersion.intValue
            )

            Spacer(modifier = Modifier.height(24.dp))
            val countOptions = state.countOptions
            // The result is null for empty or non-numeric text, and for numbers that do not fit in
            // an Int.
            val remainingCount = countInput.toIntOrNull()
            // A picked count goes through the shared change handler, so the sheet's text and the
            // InputChanged event both update.
            BargainOfferList(
                currentOffer = paymentMethodLabel,
                selectedOfferPrice = countOptions,
                currentCount = remainingCount,
                onOfferSelected = { count: Int ->
                    onCountInputChange(count.toString())
                    inputVersion.intValue++
                }
            )
        } else {
            Spacer(modifier = Modifier.height(24.dp))
            // A countdown of zero replaces the state's own offerNotice and drops the countdown
            // prefix.
            if (state.isCountdownZero) {
                BargainOfferNotice(
                    title = stringResource(R.string.bargain_offer_notice_zero_countdown),
                    subtitle = stringResource(
                        if (state.canAttemptBargain) R.string.bargain_offer_notice_accept
                        else R.string.bargain_offer_notice_refuse
                    ),
                    showCountdownPrefix = false
                )
            } else {
                val notice = state.offerNotice
                BargainOfferNotice(
                    title = notice.title,
                    subtitle = notice.subtitle,
                    showCountdownPrefix = state.isBargaining
                )
            }
        }

        // countdownMillis is non-null only while BargainSummarySheet is running a countdown.
        countdownMillis?.let { countdown ->
            Spacer(modifier = Modifier.height(24.dp))
            // Example: 3725000 ms gives 3725 s, which splits into 1 h, 2 min and 5 s and prints as
            // "01:02:05". Negative values clamp to "00:00:00". Hours are not wrapped at 24, and
            // %02d only sets a minimum width, so 100 hours prints "100:00:00".
            val safeSeconds = (countdown.value / 1000).coerceAtLeast(0L)
            val hours = safeSeconds / 3600
            val minutes = (safeSeconds % 3600) / 60
            val seconds = safeSeconds % 60
            // Locale.US keeps the digits ASCII whatever the device locale is.
            val validPeriod = String.format(
                Locale.US,
                "%02d:%02d:%02d",
                hours,
                minutes,
                seconds
            )
            BargainCountdown(
                countdown = validPeriod
            )
        }

        // These thresholds match addBargainItems. When collapsed, an active bargain shows no cards
        // and an inactive one shows the first two. So the entry appears only if some items are
        // hidden, for example three items while inactive, or one while active.
        val showOfferEntry = if (isBargainActive) {
            state.items.size > 0
        } else {
            state.items.size > 2
        }

        if (showOfferEntry) {
            Spacer(modifier = Modifier.height(24.dp))
            BargainOfferEntry(
                isExpanded = state.isExpanded,
                onClick = { onPreviewItem(BargainAndroidEvent.ExpandItemsClick) }
            )
        }
    }
}

/**
 * Owns the input text and the countdown for the screen. onSubmitOffer receives the formatted range
 * string and the raw typed text.
 */
@Composable
fun BargainSummarySheet(
    state: BargainRecordUiState,
    onEvent: (BargainAndroidEvent) -> Unit,
    onSubmitOffer: (String, String) -> Unit,
    eventFlow: Flow<BargainAndroidEvent>
) {
    // Saveable, so typed text survives configuration changes. It is cleared only by eventFlow
    // emissions, never by submitting.
    val inputText = rememberSaveable { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val record = state.record
    val range = record?.range
    // The currency comes from the range first, then the product, and is empty if neither exists.
    val currency = range?.currency ?: record?.product?.currency ?: ""
    // This is empty when the record has no range, and it is what onSubmitOffer receives as its
    // first argument.
    val dateRange = if (range == null) "" else {
        stringResource(
            R.string.bargain_price_range,
            range.currency,
            formatPriceNumber(range.min),
            formatPriceNumber(range.max)
        )
    }

    // Each edit updates the local text and also reports it as InputChanged, so the event handler
    // sees the same value.
    val onInputChange: (String) -> Unit = { text ->
        inputText.value = text
        onEvent(BargainAndroidEvent.InputChanged(text))
    }
    // The range string and the current text are handed over before OfferSubmitted is sent. The
    // text stays in the field until eventFlow emits.
    val onSubmit: () -> Unit = {
        onSubmitOffer(dateRange, inputText.value)
        onEvent(BargainAndroidEvent.OfferSubmitted)
    }

    // Any emission, whatever its type, clears focus and the text. Collection restarts only when a
    // different flow instance is passed.
    LaunchedEffect(eventFlow) {
        eventFlow.collect {
            focusManager.clearFocus()
            inputText.value = ""
        }
    }

    val endTime = state.endTime
    // All four conditions must hold, otherwise the value is null and no countdown shows. The
    // remembered values live inside this branch, so they are dropped and recreated whenever the
    // condition flips.
    val remainingMillis: MutableLongState? =
        if (state.isBargainActive && state.canAttemptBargain && !state.isCountdownZero && endTime != null) {
            val onFinish: () -> Unit = { onEvent(BargainAndroidEvent.CountdownFinished) }
            // Keyed on endTime, so a new end time starts over. If endTime has already passed, the
            // value starts negative, the loop is skipped and the finish callback fires as soon as
            // the screen is started.
            val remaining = remember(endTime) { mutableLongStateOf(endTime - System.currentTimeMillis()) }
            // This flag keeps CountdownFinished to one report per endTime, even though
            // repeatOnLifecycle reruns the block after each stop and start.
            val finished = remember(endTime) { mutableStateOf(false) }
            // Lets the running effect call the newest callback without restarting the timer.
            val currentOnFinish = rememberUpdatedState(onFinish)
            val lifecycleOwner = LocalLifecycleOwner.current
            // Ticks once per second while the screen is started and reports the end once
            LaunchedEffect(endTime, lifecycleOwner) {
                // The loop is cancelled when the screen drops below STARTED and runs again from
                // the top when it returns. The time spent stopped is picked up on the next tick.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (remaining.longValue > 0L) {
                        // Each tick recomputes the remaining time from the wall clock instead of
                        // subtracting 1000, so delays that run late do not add up. The first
                        // update lands one second after the loop starts.
                        delay(1000L)
                        remaining.longValue = endTime - System.currentTimeMillis()
                    }
                    if (!finished.value) {
                        finished.value = true
                        currentOnFinish.value()
                    }
                }
            }
            remaining
        } else {
            null
        }

    // The bottom bar gets the currency as its payment label, plus the same text and handlers as
    // the details row.
    Scaffold(
        topBar = { BargainTopBar(record, state, onEvent) },
        bottomBar = {
            BargainActionSection(
                state,
                currency,
                inputText.value,
                onInputChange,
                onSubmit,
                onEvent
            )
        },
        containerColor = colorResource(R.color.bargain_background)
    ) { padding ->
        if (record != null) {
            // The body stays empty while the record is null.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                item {
                    BargainDetailsSection(
                        state,
                        currency,
                        inputText.value,
                        onInputChange,
                        onEvent,
                        remainingMillis,
                        Modifier
                    )
                }
                // The item cards follow the single details row in the same lazy list.
                addBargainItems(state)
            }
        }
    }
}

/**
 * Shows a top bar and a divider, plus a notice row when there is text. The back button runs
 * onClick, and the actions receive onDelete, colorScheme and showCelebration.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BargainNoticeBanner(
    text: String?,
    showCelebration: Boolean,
    colorScheme: ButtonState,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    Column {
        TopAppBar(
            title = {},
            navigationIcon = { BargainBackButton(onClick) },
            actions = { BargainTopBarActions(onDelete, colorScheme, showCelebration) },
            colors = ralveRexTopBarColors(colorResource(R.color.bargain_background))
        )
        HorizontalDivider(color = colorResource(R.color.divider))
        // Both null and empty text hide the whole notice row.
        if (!text.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.notice_background), RectangleShape)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                Icon(
                    painter = painterResource(R.drawable.ic_notice),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Unspecified
                )
                Text(
                    text = text,
                    color = colorResource(R.color.notice_text),
                    style = RalveRexTypography.caption
                )
            }
        }
    }
}

/**
 * Null gives an empty string, and callers use that emptiness to hide their UI. Otherwise it fills
 * the bargain_price resource with the currency and the formatted amount.
 */
@Composable
fun formatBargainPrice(price: BargainItem?): String {
    return price?.let {
        stringResource(
            R.string.bargain_price,
            it.currency,
            formatPriceNumber(it.price)
        )
    }.orEmpty()
}

fun LazyListScope.addBargainItems(state: BargainRecordUiState) {
    val list = state.items
    val showAll = state.isBargainActive
    // Expanded shows everything. Collapsed shows nothing for an active bargain and the first two
    // items otherwise, and take(2) returns the whole list when it is shorter than two.
    val filtered = if (state.isExpanded) list else if (showAll) emptyList() else list.take(2)
    filtered.forEachIndexed { index, item ->
        item(
            key = CacheKeys.buildKey("bargain_item", index, item.id)
        ) {
            BargainProductCard(
                item = item,
                state = state
            )
        }
    }
}
