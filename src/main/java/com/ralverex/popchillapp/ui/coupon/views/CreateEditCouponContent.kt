/*
 * Draws the coupon form and wires each field to the view model. Every field reads its own flow,
 * and every edit goes back through viewModel.updateForm as a copy of CouponUiState with one
 * property changed. Two effects listen for the view model's results for as long as the form is
 * shown. The submit button starts the request in the view model's scope, picking the follower-gift
 * path or the seller-coupon path by the fansGift argument.
 */
package com.ralverex.popchillapp.ui.coupon.views

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import unnamed.ButtonState
import unnamed.CouponUiState
import unnamed.CreateEditCouponFragmentArgs
import unnamed.CreateFollowerGiftCoroutine
import unnamed.createSellerCoupon

/**
 * The coupon form: name, a fixed amount or a percentage off, the minimum spend and the dates; a
 * gift for new followers (args.isFromFansGift) also takes the days it stays valid.
 * A created coupon closes the form and has the coupon list load again; a refused one shows the server's reason. Editing a coupon (args.coupon,
 * UpdateSellerCouponJob) is not in the build yet: the form always creates.
 */
@Composable
fun CreateEditCouponFragment.CreateEditCouponContent() {
    val name by viewModel.couponName.collectAsStateWithLifecycle()
    val type by viewModel.discountTypeValue.collectAsStateWithLifecycle()
    val amount by viewModel.discountAmountText.collectAsStateWithLifecycle()
    val percentage by viewModel.discountPercentageText.collectAsStateWithLifecycle()
    val minimum by viewModel.minAmountText.collectAsStateWithLifecycle()
    val start by viewModel.startDateText.collectAsStateWithLifecycle()
    val end by viewModel.endDateText.collectAsStateWithLifecycle()
    val status by viewModel.couponStatus.collectAsStateWithLifecycle()
    val form by viewModel.formStateFlow.collectAsStateWithLifecycle()
    // Read from the fragment's arguments on each recomposition; it decides both the extra expiry
    // field and which request the button sends.
    val fansGift = CreateEditCouponFragmentArgs.fromBundle(requireArguments()).isFromFansGift
    // Keyed on Unit, so this starts once when the form enters composition. Any value from events,
    // whatever it holds, closes the form.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            val navController = findNavController()
            // Writes 1 under KEY_COUPON_LIST_UPDATE into the saved state of the entry below before
            // popping, which is how the result reaches that screen. With no entry below, nothing
            // is written but the pop still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set("KEY_COUPON_LIST_UPDATE", 1)
            navController.popBackStack()
        }
    }
    // Collecting suspends for as long as the flow runs, so this stream needs its own effect; in
    // the effect above, it would never start.
    LaunchedEffect(Unit) {
        // A coupon the server refuses leaves the form open with the server's reason.
        viewModel.navigationEvents.collect { Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show() }
    }
    // Builds one full-width outlined field. The change lambda turns the current state and the
    // typed text into the next state, so a field never writes the view model's flows directly.
    @Composable
    fun field(label: Int, value: String, change: (CouponUiState, String) -> CouponUiState) = OutlinedTextField(
        value = value,
        onValueChange = { text -> viewModel.updateForm { change(it, text) } },
        label = { Text(stringResource(label)) },
        modifier = Modifier.fillMaxWidth(),
    )
    // The padding comes after verticalScroll, so it sits inside the scrolling content and scrolls
    // with the fields.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        field(R.string.coupon_form_name, name) { s, t -> s.copy(title = t) }
        // The keys "amount" and "percentage" are the exact strings stored as discountType and
        // compared with type below.
        listOf("amount" to R.string.coupon_form_amount_off, "percentage" to R.string.coupon_form_percentage_off).forEach { (key, label) ->
            Row(
                Modifier.selectable(type == key, role = Role.RadioButton) { viewModel.updateForm { it.copy(discountType = key) } },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null because the row's selectable modifier handles the tap, so the
                // whole row is one radio target.
                RadioButton(selected = type == key, onClick = null)
                Text(stringResource(label))
            }
        }
        // Only "percentage" shows the percentage field. Any other type, "amount" or an unknown
        // value, shows the amount field. The hidden field keeps its text in the state.
        if (type == "percentage") {
            field(R.string.coupon_form_percentage, percentage) { s, t -> s.copy(discountPercentage = t) }
        } else {
            field(R.string.coupon_form_amount, amount) { s, t -> s.copy(discountAmount = t) }
        }
        field(R.string.coupon_form_minimum, minimum) { s, t -> s.copy(minimumCost = t) }
        field(R.string.coupon_form_start, start) { s, t -> s.copy(startDate = t) }
        field(R.string.coupon_form_end, end) { s, t -> s.copy(endDate = t) }
        // Expiry days come from the whole form state rather than from a flow of their own, and the
        // field is shown only for a follower gift.
        if (fansGift) field(R.string.coupon_form_expired_days, form.expiredDays) { s, t -> s.copy(expiredDays = t) }
        // Launched in viewModelScope, so the request keeps running if this content leaves
        // composition. Any status other than DEFAULT disables the button.
        Button(
            onClick = {
                viewModel.viewModelScope.launch { if (fansGift) CreateFollowerGiftCoroutine(viewModel).invoke(this) else viewModel.createSellerCoupon() }
            },
            enabled = status == ButtonState.DEFAULT,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(R.string.coupon_form_submit)) }
    }
}
