/*
 * Holds the coupon create or edit form as one CouponUiState and turns it into a SellerCouponBody
 * for submission. Edits go through updateForm or setCouponForm, which rewrite the state and then
 * run validateForm, and validateForm records per-discount-type completeness flags and the submit
 * button state. A CouponFormCollector started in init copies each new state into the public flows,
 * parsing numeric text on the way. Amounts are shown with grouping commas and parsed back by
 * stripping commas and the currency text, while percentages are typed as discount digits and
 * stored as fractions.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.coupon.SellerCouponBody
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CreateCouponComposeViewModel(
    val accountRepository: AccountRepository2
) : ViewModel(), ResultHandler {

    /**
     * buildCouponBody and validateForm read only this flow; the public flows below are derived
     * from it.
     */
    private val formState = MutableStateFlow(CouponUiState())
    val formStateFlow: StateFlow<CouponUiState> = formState.asStateFlow()

    /**
     * These mirrors of formState are written by CouponFormCollector; assigning to them directly
     * does not change formState, and the next emission overwrites them.
     */
    val couponName = MutableStateFlow("")
    val discountTypeValue = MutableStateFlow("amount")
    val discountAmountText = MutableStateFlow("")
    val discountPercentageText = MutableStateFlow("")
    val maxAmountText = MutableStateFlow("")
    val minAmountText = MutableStateFlow("")
    /**
     * The text 不限 is what buildCouponBody treats as no limit and sends as null.
     */
    val maxTimesPerUserText = MutableStateFlow("不限")
    val maxTimesTotalText = MutableStateFlow("不限")
    val startDateText = MutableStateFlow("")
    val endDateText = MutableStateFlow("")
    val expiresInText = MutableStateFlow("")
    val couponStatus = MutableStateFlow(ButtonState.DISABLED)
    val currency = MutableStateFlow("TWD")

    // Validation flags
    val isAmountValid = MutableStateFlow(false)
    val isPercentageValid = MutableStateFlow(false)
    val isAuthnFeeValid = MutableStateFlow(false)
    val isSubmittable = MutableStateFlow(false)

    // Parsed values
    val discountAmountValue = MutableStateFlow<Int?>(null)
    /**
     * These are null when the text is empty, or, for the two counts, when it is not an integer,
     * such as 不限.
     */
    val maxTimesPerUserValue = MutableStateFlow<Int?>(null)
    val discountPercentageValue = MutableStateFlow<Double?>(null)
    val maxAmountValue = MutableStateFlow<Int?>(null)
    val maxTimesTotalValue = MutableStateFlow<Int?>(null)

    /**
     * With default MutableSharedFlow settings there is no replay or buffer, so values emitted
     * while nothing collects are lost.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val events = eventChannel.asSharedFlow()

    val navigationChannel = MutableSharedFlow<Any>()
    val navigationEvents = navigationChannel.asSharedFlow()

    private val toastChannel = MutableSharedFlow<Any>()
    val toasts = toastChannel.asSharedFlow()

    init {
        // This runs for the ViewModel's lifetime, and because StateFlow conflates, a slow
        // collector sees only the latest state, not every intermediate one.
        viewModelScope.launch {
            formStateFlow.collect(
                CouponFormCollector(this@CreateCouponComposeViewModel)
            )
        }
    }

    /**
     * Grouping commas and the current currency text are stripped first, so "1,200" gives 1200;
     * unparsable text such as "abc", or a number too large for Int, yields 0 instead of throwing.
     */
    fun parseIntOrZero(value: String): Int {
        return try {
            value.replace(",", "").replace(formState.value.currency, "").trim().toInt()
        } catch (exception: Exception) {
            0
        }
    }

    /**
     * This reads the current formState snapshot; empty fields become null here instead of failing,
     * so it relies on validateForm having enabled submission.
     */
    fun buildCouponBody(isFansGiftChecked: Boolean): SellerCouponBody {
        val state = formState.value
        val discountAmount = state.discountAmount.takeIf { it.isNotEmpty() }?.let { parseIntOrZero(it) }
        // Via parsePercentage, "95" becomes 0.95f and "9" becomes 0.9f.
        val discountPercentage = state.discountPercentage.takeIf { it.isNotEmpty() }?.let { parsePercentage(it).toFloat() }
        val discountPercentageMaxPrice = state.discountPercentageMaxPrice.takeIf { it.isNotEmpty() }?.let { parseIntOrZero(it) }
        // An empty minimum cost is sent as 0, while the other empty amounts become null.
        val minimumCost = state.minimumCost.takeIf { it.isNotEmpty() }?.let { parseIntOrZero(it) } ?: 0
        val expiredDays = state.expiredDays.toIntOrNull()
        val name = state.title
        val discountType = state.discountType

        // Fields are nulled by type: the amount goes out for the amount type or a fans gift, the
        // percentage and its cap only for the percentage type, expiresIn only for a fans gift, and
        // the per-user limit is dropped for a fans gift.
        return SellerCouponBody(
            name = name,
            discountType = discountType,
            discountSubtype = if (isFansGiftChecked) "new_follower_gift" else "none",
            discountAmount = if (discountType == "amount" || isFansGiftChecked) discountAmount else null,
            discountPercentage = if (discountType == "percentage") discountPercentage else null,
            maxAmount = if (discountType == "percentage") discountPercentageMaxPrice else null,
            minAmount = minimumCost,
            startDate = state.startDate,
            endDate = state.endDate,
            maxTimesPerUser = if (state.maxUsesPerPerson != "不限" && !isFansGiftChecked) state.maxUsesPerPerson.toIntOrNull() else null,
            maxTimesTotal = if (state.maxTotalUses == "不限") null else state.maxTotalUses.toIntOrNull(),
            expiresIn = if (isFansGiftChecked) expiredDays else null
        )
    }

    /**
     * A null value or an empty currency gives an empty string; otherwise thousands are grouped
     * with the default locale's separator, e.g. 1200 gives "1,200" where that is a comma, which
     * parseIntOrZero reverses.
     */
    fun formatAmount(value: Int?, currency: String?): String {
        val curr = currency ?: formState.value.currency
        return when {
            value == null -> ""
            curr.isEmpty() -> ""
            else -> String.format("%,d", value)
        }
    }

    /**
     * When cloning, the title and both dates are cleared and the other values are carried over; a
     * null currency keeps the current one.
     */
    fun setCouponForm(coupon: SellerCouponBody, currency: String?, isClone: Boolean) {
        AppLogger.log("setCouponForm isClone: $isClone coupon: $coupon")
        formState.update { currentState ->
            currentState.copy(
                title = if (isClone) "" else coupon.name,
                discountType = coupon.discountType,
                discountAmount = formatAmount(coupon.discountAmount, currency),
                discountPercentage = coupon.discountPercentage?.let { percentage ->
                    val rawPercentage = percentage.toString().length
                    (percentage * when (rawPercentage) {
                        // This turns the stored fraction back into the typed digits: 0.9 prints as
                        // "0.9", length 3, and becomes "9", while 0.95 prints as "0.95", length 4,
                        // and becomes "95".
                        3 -> 10f
                        4 -> 100f
                        else -> 100f
                    }).toInt().toString()
                } ?: "",
                discountPercentageMaxPrice = formatAmount(coupon.maxAmount, currency),
                minimumCost = formatAmount(coupon.minAmount, currency),
                maxUsesPerPerson = coupon.maxTimesPerUser?.takeIf { it != -1 }?.toString() ?: "不限",
                maxTotalUses = coupon.maxTimesTotal?.takeIf { it != -1 }?.toString() ?: "不限",
                startDate = if (!isClone) coupon.startDate else "",
                endDate = if (!isClone) coupon.endDate else "",
                expiredDays = coupon.expiresIn?.toString() ?: "",
                currency = currency ?: currentState.currency
            )
        }
        // Revalidating makes the button state match the loaded values.
        validateForm()
    }

    /** Applies a change the user made in the form, then checks the form again. */
    fun updateForm(change: (CouponUiState) -> CouponUiState) {
        // The update must land before validateForm, which reads formState.value to recompute the
        // flags.
        formState.update(change)
        validateForm()
    }

    /**
     * No revalidation happens here, so the next validateForm call replaces this with DEFAULT or
     * DISABLED.
     */
    fun setStatus(value: ButtonState) {
        formState.update { it.copy(submitButtonState = value) }
    }

    /**
     * These setters skip validateForm; the limits are not among the required fields, so the flags
     * stay accurate.
     */
    fun setMaxTimesTotal(value: String) {
        formState.update { it.copy(maxTotalUses = value) }
    }

    fun setMaxTimesPerUser(value: String) {
        formState.update { it.copy(maxUsesPerPerson = value) }
    }

    fun validateForm() {
        val state = formState.value
        val title = state.title
        val discountAmount = state.discountAmount
        val discountPercentage = state.discountPercentage
        val minimumCost = state.minimumCost
        val startDate = state.startDate
        val endDate = state.endDate

        // Title, minimum cost and both dates are required for every type; the types differ only in
        // which discount field is also required.
        val isAmountFilled = title.isNotEmpty() && discountAmount.isNotEmpty()
                && minimumCost.isNotEmpty() && startDate.isNotEmpty() && endDate.isNotEmpty()

        val isPercentageFilled = title.isNotEmpty() && discountPercentage.isNotEmpty()
                && minimumCost.isNotEmpty() && startDate.isNotEmpty() && endDate.isNotEmpty()

        val isAuthnFeeFilled = title.isNotEmpty()
                && minimumCost.isNotEmpty() && startDate.isNotEmpty() && endDate.isNotEmpty()

        // Fans-gift completeness also needs expiredDays; the result is only stored as a flag and
        // does not drive the button below.
        val isFansGiftFilled = title.isNotEmpty() && discountAmount.isNotEmpty()
                && minimumCost.isNotEmpty() && startDate.isNotEmpty() && endDate.isNotEmpty()
                && state.expiredDays.isNotEmpty()

        // Any other discount type, including an empty one, keeps the button disabled.
        val isSubmittable = when (state.discountType) {
            "amount" -> isAmountFilled
            "percentage" -> isPercentageFilled
            "authn_fee" -> isAuthnFeeFilled
            else -> false
        }

        // copy keeps every field the user edited and replaces only the four flags and the button
        // state.
        formState.update {
            it.copy(
                allAmountRequiredFilled = isAmountFilled,
                allPercentageRequiredFilled = isPercentageFilled,
                allAuthnFeeRequiredFilled = isAuthnFeeFilled,
                allFansGiftRequiredFilled = isFansGiftFilled,
                submitButtonState = if (isSubmittable) ButtonState.DEFAULT else ButtonState.DISABLED
            )
        }
    }

    companion object {
        @JvmStatic
        fun parsePercentage(value: String): Double {
            // Empty input gives 0.0, though callers in this class already skip empty text.
            if (value.isEmpty()) return 0.0
            return try {
                val cleanValue = value.replace("折", "").trim()
                // Two characters scale by 0.01 and any other length by 0.1, so "95折" becomes 0.95
                // and "9" becomes 0.9; text that is not a number gives 0.0.
                val multiplier = when (cleanValue.length) {
                    2 -> 0.01  // 2-digit: 95 -> 0.95
                    else -> 0.1   // 1-digit: 9 -> 0.9
                }
                cleanValue.toDouble() * multiplier
            } catch (_: Exception) {
                0.0
            }
        }
    }

    /**
     * Each emission writes one state's fields into the mirror flows one after another, using the
     * same parsers as buildCouponBody.
     */
    class CouponFormCollector(
        private val viewModel: CreateCouponComposeViewModel
    ) : FlowCollector<CouponUiState> {

        override suspend fun emit(value: CouponUiState) {
            val state = value
            viewModel.couponName.value = state.title
            viewModel.discountTypeValue.value = state.discountType
            viewModel.discountAmountText.value = state.discountAmount
            viewModel.discountPercentageText.value = state.discountPercentage
            viewModel.maxAmountText.value = state.discountPercentageMaxPrice
            viewModel.minAmountText.value = state.minimumCost
            viewModel.maxTimesPerUserText.value = state.maxUsesPerPerson
            viewModel.maxTimesTotalText.value = state.maxTotalUses
            viewModel.startDateText.value = state.startDate
            viewModel.endDateText.value = state.endDate
            viewModel.expiresInText.value = state.expiredDays
            viewModel.couponStatus.value = state.submitButtonState
            viewModel.currency.value = state.currency
            viewModel.isAmountValid.value = state.allAmountRequiredFilled
            viewModel.isPercentageValid.value = state.allPercentageRequiredFilled
            viewModel.isAuthnFeeValid.value = state.allAuthnFeeRequiredFilled
            viewModel.isSubmittable.value = state.allFansGiftRequiredFilled
            viewModel.discountAmountValue.value = state.discountAmount.takeIf { amount ->
                amount.isNotEmpty()
            }?.let(viewModel::parseIntOrZero)
            // 不限 or any other non-integer text gives null.
            viewModel.maxTimesPerUserValue.value = state.maxUsesPerPerson.toIntOrNull()
            viewModel.discountPercentageValue.value = state.discountPercentage.takeIf { percentage ->
                percentage.isNotEmpty()
            }?.let(CreateCouponComposeViewModel.Companion::parsePercentage)
            viewModel.maxAmountValue.value = state.discountPercentageMaxPrice.takeIf { maxAmount ->
                maxAmount.isNotEmpty()
            }?.let(viewModel::parseIntOrZero)
            viewModel.maxTimesTotalValue.value = state.maxTotalUses.toIntOrNull()
        }
    }
}
