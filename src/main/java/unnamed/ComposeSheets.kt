/*
 * Builds the content of a prompt sheet: StateSheet draws a top bar with a close control, then
 * picks InfoSheet or ConfirmSheet from the state's kind. Both inner sheets hold no state and only
 * report taps through their two callbacks. StateSheet maps those callbacks onto Action values
 * tagged ActionSource.USER. Confirming sends PerformState, while the cancel control and the top
 * bar's close both send Cancel, so the caller sees one cancel path whichever the user tapped.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A prompt with only text, an outlined full-width confirm button and a plain text cancel link. The
 * caller's modifier is applied before the fixed width and padding, so any padding it adds sits
 * outside the sheet's own horizontal and bottom padding.
 */
@Composable
public fun ConfirmSheet(
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier.fillMaxWidth()
      .padding(horizontal = dimensionResource(R.dimen.padding_large))
      .padding(bottom = dimensionResource(R.dimen.padding_xl)),
      horizontalAlignment = Alignment.CenterHorizontally) {
    Text(text = stringResource(R.string.state_confirmation_title),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)),
        textAlign = TextAlign.Center,
        style = AppTypography.headlineSmall)
    Text(text = stringResource(R.string.state_confirmation_description),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)),
        textAlign = TextAlign.Center,
        style = AppTypography.bodyLarge)
    AppButton(text = stringResource(R.string.confirm),
        onClick = onConfirm,
        modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.padding_medium)),
        borderColor = colorResource(R.color.primaryTextColor),
        containerColor = Color.White,
        contentColor = colorResource(R.color.primaryTextColor))
    TextButton(onClick = onCancel, modifier =
        Modifier.padding(top = dimensionResource(R.dimen.padding_xl))) {
      Text(text = stringResource(R.string.cancel))
    }
    // Adds a fixed 4 dp below the cancel link, on top of the padding_xl bottom padding of the
    // column.
    Spacer(modifier = Modifier.height(4.dp))
  }
}

/**
 * Follows the same layout as ConfirmSheet with an illustration on top, but both choices are
 * full-width AppButtons: the filled one confirms and the outlined one cancels. Bottom padding here
 * is padding_medium rather than padding_xl.
 */
@Composable
public fun InfoSheet(
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier.fillMaxWidth()
      .padding(horizontal = dimensionResource(R.dimen.padding_large))
      .padding(bottom = dimensionResource(R.dimen.padding_medium)),
      horizontalAlignment = Alignment.CenterHorizontally) {
    // The image is decorative, so contentDescription is null and accessibility services skip it.
    // Its 50 dp top offset is hard-coded rather than taken from a dimension resource.
    Image(painter = painterResource(R.drawable.ic_clock_process), contentDescription = null,
        modifier = Modifier.fillMaxWidth().padding(top = 50.dp))
    Text(text = stringResource(R.string.state_info_title),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)),
        textAlign = TextAlign.Center,
        style = AppTypography.headlineSmall)
    Text(text = stringResource(R.string.state_info_description),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_medium)),
        textAlign = TextAlign.Center,
        style = AppTypography.bodyLarge)
    // Filled variant: container and content colours are the reverse of the outlined buttons, and
    // the label is semi-bold body text.
    AppButton(text = stringResource(R.string.state_info_yes),
        onClick = onConfirm,
        modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.padding_medium)),
        borderColor = colorResource(R.color.primaryTextColor),
        containerColor = colorResource(R.color.primaryTextColor),
        contentColor = Color.White,
        textStyle = AppTypography.bodyLarge.copy(fontWeight = FontWeight.SemiBold))
    AppButton(text = stringResource(R.string.state_info_no),
        onClick = onCancel,
        modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.padding_large)),
        borderColor = colorResource(R.color.primaryTextColor),
        containerColor = Color.White,
        contentColor = colorResource(R.color.primaryTextColor))
  }
}

/**
 * Draws the selected sheet on an opaque white rectangle. The modifier only reaches this outer
 * column, because the inner sheets are called without one.
 */
@Composable
public fun StateSheet(
  state: StateSheetUiState,
  onAction: (Action) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier.background(color = Color.White, shape = RectangleShape)) {
    // A new Cancel is created on each tap, and onAction cannot tell whether it came from this
    // close control or from a sheet's cancel button.
    SheetTopBar(title = "", onClose = { onAction(Cancel(ActionSource.USER)) })
    when (state.kind) {
      StateSheetKind.INFO -> InfoSheet({ onAction(PerformState(ActionSource.USER)) }, {
            onAction(Cancel(ActionSource.USER)) })
      StateSheetKind.CONFIRM -> ConfirmSheet({ onAction(PerformState(ActionSource.USER)) }, {
            onAction(Cancel(ActionSource.USER)) })
    }
  }
}
