/*
 * Builds the Compose pieces of a coupon form and checks its text fields. The composables hold no
 * state: the caller passes in the current values, and each change goes back through a callback.
 * Both pickers open a PickerBottomSheet from the hosting Activity. The check functions take the
 * raw text fields and return an error message, or null when the input passes. They all read
 * numbers through parseAmount, so text that cannot be parsed is treated as 0 instead of raising an
 * error.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Renders one toggle-style button. When selected, it uses the primary 100/500 colours for fill,
 * text and border; otherwise it is transparent with neutral text and border. The caller supplies
 * the modifier so a Row can apply weight to it.
 */
@Composable
internal fun showDiscountOption(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isSelected) colorResource(R.color.ui_primary_100) else Color.Transparent,
            contentColor = if (isSelected) colorResource(R.color.ui_primary_500) else colorResource(R.color.ui_neutral_500),
        ),
        border = BorderStroke(
            1.dp,
            if (isSelected) colorResource(R.color.ui_primary_500) else colorResource(R.color.ui_neutral_200)
        )
    ) {
        Text(
            text = text,
            style = TypographyStyles.bodyMedium
        )
    }
}

/**
 * Shows the discount-type choices and reports the chosen code ("amount", "percentage" or
 * "authn_fee") through onDiscountTypeCodeChange. It always passes a non-null code, even though the
 * callback accepts null.
 */
@Composable
internal fun showDiscountTypeFields(
    couponType: CouponType,
    discountTypeCode: String,
    onDiscountTypeCodeChange: (String?) -> Unit
) {
    Column {
        Text(
            text = "優惠類型",
            color = colorResource(R.color.ui_neutral_500),
            style = TypographyStyles.bodyLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Amount Off is offered for every coupon type.
            showDiscountOption(
                modifier = Modifier.weight(1f),
                text = "金額折扣",
                isSelected = (discountTypeCode == "amount"),
                onClick = {
                    onDiscountTypeCodeChange("amount")
                })

            // Percentage Off and Authentication Fee Off are only applicable at the Seller level.
            if (couponType == CouponType.SELLER_COUPON) {
                showDiscountOption(
                    modifier = Modifier.weight(1f),
                    text = "折數折扣",
                    isSelected = (discountTypeCode == "percentage"),
                    onClick = {
                        onDiscountTypeCodeChange("percentage")
                    })

                showDiscountOption(
                    modifier = Modifier.weight(1f),
                    text = "免鑑定費",
                    isSelected = (discountTypeCode == "authn_fee"),
                    onClick = {
                        onDiscountTypeCodeChange("authn_fee")
                    })
            } else {
                // The two empty weighted boxes take the places of the seller-only buttons, so the
                // amount button keeps one third of the row width for every coupon type.
                Box(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
internal fun showDurationPicker(
    duration: String,
    onDurationChange: (String) -> Unit
) {
    // The picker returns one of these strings unchanged, so the stored duration includes its day
    // suffix (for example "30天"), not a bare number.
    val durations = listOf("10天", "20天", "30天", "60天")
    val context = LocalContext.current
    // A context that is not an Activity yields null here, and a tap on the row then does nothing.
    val activity = context as? Activity

    Column {
        Text(
            text = "使用期限",
            color = colorResource(R.color.ui_neutral_500),
            style = TypographyStyles.bodyLarge
        )
        Spacer(modifier = Modifier.height(4.dp))
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clickable {
                        // The sheet starts on the current duration. Dismissing it changes nothing,
                        // and confirming passes the picked string straight to onDurationChange.
                        activity?.let { currentActivity ->
                            PickerBottomSheet.create(
                                activity = currentActivity,
                                initialSelectedValue = duration,
                                values = durations,
                                dismissLabel = "關閉",
                                continueLabel = "選擇",
                                onDismiss = {},
                                onContinue = onDurationChange
                            )
                                .show(context.getStringResource(R.string.chat_general_select))
                        }
                    }
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty duration shows a placeholder in the lighter neutral_300 colour.
                // Otherwise the stored value, which already carries the suffix, is shown as is.
                Text(
                    text = if (!duration.isNullOrEmpty()) duration else "請選擇使用期限",
                    color = if (duration.isNullOrEmpty()) colorResource(R.color.ui_neutral_300) else colorResource(R.color.ui_neutral_500),
                    style = TypographyStyles.bodyLarge
                )

                Icon(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = "選擇",
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(R.color.ui_neutral_500)
                )
            }
            ThemedDivider()
        }
    }
}

/**
 * Works like showDurationPicker, but with caller-supplied options. The title is used for both the
 * field label and the sheet heading, and the close and select labels come from string resources.
 */
@Composable
internal fun showOptionPicker(
    title: String,
    selectedOption: String,
    options: List<String>,
    onOptionSelect: (String) -> Unit
) {
    val context = LocalContext.current
    val activity = context as? Activity
    Column {
        Text(
            text = title,
            color = colorResource(R.color.ui_neutral_500),
            style = TypographyStyles.bodyLarge
        )
        Spacer(modifier = Modifier.height(4.dp))
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .clickable {
                        // This runs only when the composable sits in an Activity. The lambda
                        // parameter shadows the outer activity value with the same non-null
                        // instance.
                        activity?.let { activity ->
                            PickerBottomSheet.create(
                                activity = activity,
                                initialSelectedValue = selectedOption,
                                values = options,
                                dismissLabel = context.getStringResource(R.string.chat_general_close),
                                continueLabel = context.getStringResource(R.string.chat_general_select),
                                onDismiss = { },
                                onContinue = { value -> onOptionSelect(value) }
                            )
                                .show(title)
                        }
                    }
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty selection shows a generic placeholder in the lighter neutral_300 colour
                // instead of an option.
                Text(
                    text = if (selectedOption.isNullOrEmpty()) "請選擇" else selectedOption,
                    color = if (selectedOption.isNullOrEmpty()) colorResource(R.color.ui_neutral_300) else colorResource(R.color.ui_neutral_500),
                    style = TypographyStyles.bodyLarge
                )

                Icon(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = "選擇",
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(R.color.ui_neutral_500)
                )
            }
            ThemedDivider()
        }
    }
}


/**
 * Checks that the discount lies in the range [1%, 30%) of the minimum spend. It returns null when
 * either field is empty. For example, with a minimum spend of 1000, a discount of 9 fails the 1%
 * rule, 10 through 299 pass, and 300 fails the 30% rule.
 */
internal fun checkDiscountLimit(
    discountValue: String,
    minSpend: String,
    sellerCurrency: String
): String? {
    if (discountValue.isNullOrEmpty()) {
        return null
    }

    // Text that cannot be parsed becomes 0, so a non-numeric discount with a minimum spend of 1000
    // gets the 1% message.
    val d = parseAmount(discountValue, sellerCurrency)

    // Discount Value >= 1% * Min Spend
    if (!minSpend.isNullOrEmpty()) {
        val minSpendVal = parseAmount(minSpend, sellerCurrency).toDouble()
        if (d < 0.01 * minSpendVal) {
            return "折扣金額需高於最低消費金額的 1%"
        }
        // Discount Value < 30% * Min Spend
        if (d >= minSpendVal * 0.30) {
            return "折扣金額需低於最低消費金額的 30%"
        }

        return null
    } else {
        return null
    }
}

/**
 * The checks run in this order. An empty minimum spend passes. For an "amount" discount with a
 * value, the minimum spend must be at most 100 times the discount, then at least the threshold,
 * then at least 3.34 times the discount. Every other case checks only the threshold. For example,
 * in TWD a discount of 100 with a minimum spend of 2000 passes, while a discount of 5 with 1000
 * fails the 100-times rule because 1000 > 500.
 */
internal fun checkMinimumSpend(
    minSpend: String,
    discountValue: String,
    selectedDiscountTypeCode: String,
    sellerCurrency: String
): String? {
    if (minSpend.isNullOrEmpty()) {
        return null
    }

    val minSpendVal = parseAmount(minSpend, sellerCurrency)

    // Discount Type: Amount Off
    if (selectedDiscountTypeCode == "amount") {
        if (!discountValue.isNullOrEmpty()) {
            val discountVal = parseAmount(discountValue, sellerCurrency).toDouble()

            // Min Spend <= Discount Value * 100
            if (minSpendVal > discountVal * 100) {
                return "最低消費金額需低於折扣金額 *100"
            }

            // Min Spend >= Discount Value * 3.34 (when Min Spend >= 1000, or 500 for HKD)
            val thresholdGroupA = if (sellerCurrency == "HKD") 500 else 1000
            // The threshold is 500 for HKD and 1000 for any other currency. Every non-HKD currency
            // gets the TWD 1,000 message text.
            val isAboveThreshold = minSpendVal >= thresholdGroupA

            if (isAboveThreshold) {
                // This runs only at or above the threshold. For example, a discount of 400 needs a
                // minimum spend of at least 1336, so 1200 fails.
                if (minSpendVal < discountVal * 3.34) {
                    return "最低消費金額需高於折扣金額 *3.34"
                }
            } else {
                if (sellerCurrency != "HKD") {
                    return "最低消費金額需高於 TWD 1,000"
                } else {
                    return "最低消費金額需高於 HKD 500"
                }
            }
        } else {
            // Min Spend Threshold Check
            val thresholdGroupA = if (sellerCurrency == "HKD") 500 else 1000
            val isAboveThreshold = minSpendVal >= thresholdGroupA

            if (!isAboveThreshold) {
                if (sellerCurrency != "HKD") {
                    return "最低消費金額需高於 TWD 1,000"
                } else {
                    return "最低消費金額需高於 HKD 500"
                }
            }
        }
    } else {
        // Min Spend Threshold Check (Fallback)
        val thresholdGroupA = if (sellerCurrency == "HKD") 500 else 1000
        val isAboveThreshold = minSpendVal >= thresholdGroupA

        if (!isAboveThreshold) {
            if (sellerCurrency != "HKD") {
                return "最低消費金額需高於 TWD 1,000"
            } else {
                return "最低消費金額需高於 HKD 500"
            }
        }
    }

    return null
}

/**
 * Requires the cap to be at least 5% of the minimum spend. For example, with a minimum spend of
 * 2000 the cap must be at least 100, so 99 fails. An empty cap or an empty minimum spend passes.
 */
internal fun checkMaxDiscountCap(
    maxDiscountCap: String,
    minSpend: String,
    sellerCurrency: String
): String? {
    if (maxDiscountCap.isNullOrEmpty()) {
        return null
    }

    val maxDiscountCapVal = parseAmount(maxDiscountCap, sellerCurrency)

    // Ensure Min Spend is provided for this check
    if (!minSpend.isNullOrEmpty()) {
        // Unparsable text becomes 0 here as well. A minimum spend of 0 sets the bound to 0, so any
        // non-negative cap passes.
        val minSpendVal = parseAmount(minSpend, sellerCurrency)

        // Max Discount Cap >= 5% * Min Spend
        if (maxDiscountCapVal < minSpendVal * 0.05) {
            return "最高折抵上限需高於最低消費金額的 5%"
        }
    }

    return null
}

/**
 * Turns the typed rate into a fraction. "8" gives 0.8 and "85" gives 0.85. "4", "96", "05", "100"
 * and non-numeric text all give 0.0, so callers get 0.0 both for empty input and for invalid
 * input.
 */
internal fun parseDiscountRate(rateStr: String): Double {
    if (rateStr.isEmpty()) return 0.0
    return try {
        var intVal = rateStr.toInt()

        // A single digit 5-9 stands for 50-90
        if (rateStr.length == 1 && intVal in 5..9) {
            intVal *= 10
        } else if (rateStr.length == 2 && intVal in 50..95) {
            // Two digits 50-95 are taken as they are
        } else {
            // Any other input is not a valid rate
            return 0.0
        }

        // Integer division is avoided by dividing by 100.0, so 80 becomes 0.8 rather than 0.
        intVal / 100.0
    } catch (e: Exception) {
        0.0
    }
}

/**
 * Removes commas and any occurrence of the currency code, trims the rest, then parses it as an
 * Int. For example, "TWD 1,200" with currency TWD becomes 1200. Decimals such as "12.5", and
 * values that overflow Int, fall back to 0, while "-5" parses to -5.
 */
private fun parseAmount(value: String, sellerCurrency: String): Int {
    try {
        // Drops thousands separators and the currency code before parsing
        val clean = value.replace(",", "").replace(sellerCurrency, "").trim()
        return clean.toInt()
    } catch (e: Exception) {
        return 0
    }
}
