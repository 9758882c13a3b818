/*
 * Renders a phone-verification step: a numeric code field with a resend button, an optional error
 * line, a submit button and an optional notice. Every value shown comes from BankAccountViewModel2
 * LiveData turned into Compose State, so the screen recomposes whenever the view model posts. User
 * actions go back through onCodeChanged, resendCode and submitCode, and the back arrow calls
 * onBack. The composable keeps no state of its own.
 */
package com.ralverex.popchillapp.ui.wallet.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import unnamed.AppDivider
import unnamed.TypographyStyles as AppTextStyles
import unnamed.BackTopBar
import unnamed.BankAccountViewModel2
import unnamed.ButtonState
import unnamed.InputPlaceholders
import unnamed.InputTextField
import unnamed.LoadingButton
import unnamed.ResendCodeLabel
import unnamed.SmallTextButton
import unnamed.SmallTextButtonDefaults

@Composable
fun WithdrawalDetailsScreen(
    viewModel: BankAccountViewModel2,
    onBack: () -> Unit
) {
    // Starts as an empty string so the field has text before the LiveData first emits. The other
    // states start as null, and the checks below treat null as absent.
    val code = viewModel.verificationCode.observeAsState("")
    val buttonState = viewModel.submitButtonState.observeAsState()
    val codeError = viewModel.codeErrorMessage.observeAsState()
    val countdown = viewModel.resendCountdown.observeAsState()
    val noticeSecond = viewModel.noticeSecondValue.observeAsState()
    val noticeFirst = viewModel.noticeFirstValue.observeAsState()

    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 0.dp)) {
        BackTopBar(title = stringResource(R.string.verify_phone_title), onBackClick = onBack)
        AppDivider()
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arguments are positional. The text comes from the view model, and each keystroke
            // goes back through onCodeChanged instead of being kept locally, so the field shows
            // whatever the view model posts. The colors make the background and every indicator
            // line transparent, so the field draws no underline of its own.
            InputTextField(
                code.value!!,
                { viewModel.onCodeChanged(it) },
                Modifier.weight(1f),
                false,
                AppTextStyles.body,
                InputPlaceholders.codePlaceholder,
                null,
                KeyboardOptions(keyboardType = KeyboardType.Number),
                null,
                0,
                0,
                null,
                TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
            // Enabled only while no resend countdown is running
            SmallTextButton(
                { viewModel.resendCode() },
                countdown.value == null,
                SmallTextButtonDefaults.colors(colorResource(R.color.order_details_contact_enabled))
            ) {
                // Receives the State object, not its value, so the label reads the countdown
                // itself.
                ResendCodeLabel(countdown)
            }
        }
        AppDivider(12, colorResource(R.color.listing_option_inactive))
        // The error text appears only while codeErrorMessage holds a non-null value.
        if (codeError.value != null) {
            Text(
                text = codeError.value!!,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                color = colorResource(R.color.verify_phone_error),
                style = AppTextStyles.bodyMedium
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The button's look follows submitButtonState: it is enabled unless DISABLED, shows a
        // spinner only for LOADING, and gets the active background only for DEFAULT. Before the
        // state first emits it is null, which gives an enabled, non-loading button on the inactive
        // color; LOADING also keeps the inactive color. A click submits the code currently shown.
        LoadingButton(
            text = stringResource(R.string.next),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            enabled = buttonState.value != ButtonState.DISABLED,
            loading = buttonState.value == ButtonState.LOADING,
            contentColor = Color.White,
            activeBackgroundColor = colorResource(R.color.listing_option_active),
            inactiveBackgroundColor = colorResource(R.color.order_details_contact_disabled),
            backgroundColor = if (buttonState.value == ButtonState.DEFAULT) colorResource(R.color.listing_option_active) else colorResource(R.color.order_details_contact_disabled),
            elevation = 0.dp,
            inactiveContentColor = Color.White,
            height = 48.dp,
            onClick = { viewModel.submitCode(code.value) }
        )
        // The notice appears only when the second value is non-null. A missing first value goes
        // into the format string as an empty string.
        if (noticeSecond.value != null) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.verify_phone_notice, noticeFirst.value ?: "", noticeSecond.value ?: ""),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                color = colorResource(R.color.order_details_contact_enabled),
                textAlign = TextAlign.Center,
                style = AppTextStyles.bodyMedium
            )
        }
    }
}
