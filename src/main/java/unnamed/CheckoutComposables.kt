/*
 * Renders a city and area picker: a header column whose title bar icon depends on the current
 * layer, above a scrollable list of area rows. Every tap ends in onSelect, with null for the title
 * bar icon and the tapped CityAreaDisplay for a row. The caller decides whether a tap means close,
 * go back or drill down.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay

    /**
     * One tappable row showing the area name; the whole padded row is the touch target because
     * clickable comes before padding.
     */
    @Composable
    fun CityAreaItem(
        display: CityAreaDisplay,
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = display.name,
                color = colorResource(id = R.color.text_gray),
                style = TypographyStyles.bodyLarge
            )
            // The pencil icon appears only for layer 0 entries; any other layer value shows the
            // name alone.
            if (display.layer == 0) {
                Image(
                    painter = painterResource(id = R.drawable.ic_pencil_gray_16dp),
                    contentDescription = null
                )
            }
        }
    }
    
    @Composable
    fun BackHeader(
        state: CityAreaState,
        title: Int,
        onSelect: (CityAreaDisplay?) -> Unit,
        modifier: Modifier
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.white_smoke), shape = RectangleShape)
        ) {
            val titleText = stringResource(id = title)
            // The top layer can only be closed, deeper layers go back one step
            val drawableRes = when (state.layer) {
                0 -> R.drawable.ic_close_small_24dp
                else -> R.drawable.ic_arrow_back_gray_24dp
            }
            // The icon's click passes null, which is how the caller tells a close or back tap from
            // a row choice.
            TitleBar(titleText, drawableRes) { onSelect(null) }
            SectionDivider()
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Rows come straight from state.areas in order; an empty list leaves only the
                // title bar and divider.
                items(state.areas) { display ->
                    CityAreaItem(display) { onSelect(display) }
                }
            }
        }
    }
