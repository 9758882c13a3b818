/*
 * Draws a tappable chip for whether the user will host an event, styled by pickHost and worded by
 * pickHost and provideHost. The chip holds no state of its own: a tap only calls onChoiceChanged,
 * so the caller must flip pickHost for its look to change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

@Composable
fun ChoiceRow(
    pickHost: Boolean,
    onChoiceChanged: () -> Unit,
    modifier: Modifier = Modifier,
    provideHost: Boolean = false
){
    // Selected uses a raven_01 fill; unselected uses blue_80_opaque, the same color as its border,
    // so the unselected border blends into the fill.
    val backgroundColor = colorResource(
        if (pickHost) R.color.raven_01
        else R.color.blue_80_opaque
    )
    val shape = RoundedCornerShape(4.dp)
    val textColor = if (pickHost) {
        colorResource(R.color.blue_40)
    } else {
        Color2.defaultContent
    }

    // Modifier order matters: clip comes before clickable, so the ripple stays inside the rounded
    // corners. clickable comes before padding, so the whole 36dp-high chip, padding included,
    // takes taps.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .widthIn(min = 68.dp)
            .height(36.dp)
            .background(backgroundColor, shape)
            .clip(shape)
            .border(
                1.dp,
                colorResource(if (pickHost) R.color.blue_10 else R.color.blue_80_opaque),
                shape
            )
            .clickable(onClick = onChoiceChanged)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The add icon shows only for an offered but unpicked host choice, and disappears once
            // pickHost is true.
            if (provideHost && !pickHost) {
                Icon(
                    painter = painterResource(R.drawable.ic_add_black),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color2.defaultContent
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = stringResource(
                    when {
                        // pickHost is checked first, so it wins even when provideHost is also
                        // true; with both false, the interested-in-hosting text shows.
                        pickHost -> R.string.events__profile__host_event_yes__text
                        provideHost -> R.string.events__profile__host_event_no__text
                        else -> R.string.events__profile__interested_in_hosting__text
                    }
                ),
                color = textColor,
                style = TypographyStyles.titleLarge
            )
        }
    }
}
