/*
 * Renders a clickable, 44dp-tall coupon row with a leading tinted image, a bold label, a
 * right-aligned slot and a trailing icon. Taps anywhere on the row go to onClick. The slot shows
 * the selected coupon's title when one is set. Without a selected coupon, a bordered hint appears
 * only if valid coupons exist and no promo code is set. In any other case the slot stays empty.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask

@Composable
fun CouponTicket(
  state: CouponState,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Copied into a local val so the null check below smart-casts it for the title access.
  val couponToDisplay = state.selectedCoupon

  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(44.dp)
      .clickable(onClick = onClick)
      .padding(horizontal = dimensionResource(2131165965)),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      painter = painterResource(2131230978),
      contentDescription = null,
      modifier = Modifier.size(20.dp),
      colorFilter = ColorFilter.tint(colorResource(2131099802)),
    )
    Spacer(Modifier.width(8.dp))
    Text(
      text = stringResource(2132018835),
      style = AppTextStyles.titleStyle.copy(fontWeight = FontWeight.SemiBold),
    )
    // The weight gives this box all width left over, and CenterEnd puts its content right next to
    // the trailing spacer and icon.
    Box(
      modifier = Modifier.weight(1f),
      contentAlignment = Alignment.CenterEnd,
    ) {
      if (couponToDisplay != null) {
        // A null title shows as empty text; clarityMask hides this text from Clarity session
        // recordings.
        Text(
          text = couponToDisplay.title ?: "",
          modifier = Modifier.clarityMask(),
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = AppTextStyles.captionStyle,
        )
      } else if (state.hasValidCoupons && state.promoCode == null) {
        Box(
          modifier = Modifier
            .border(1.dp, colorResource(2131099802), RoundedCornerShape(4.dp))
            .padding(horizontal = dimensionResource(2131166888), vertical = 2.dp),
        ) {
          Text(
            text = stringResource(id = R.string.available_valid_coupons),
            color = colorResource(2131099802),
            style = AppTextStyles.captionStyle,
          )
        }
      }
    }
    // This gap uses the same dimension as the hint's horizontal padding.
    Spacer(Modifier.width(dimensionResource(2131166888)))
    Icon(
      painter = painterResource(2131231281),
      contentDescription = null,
      tint = colorResource(2131100441),
    )
  }
}
