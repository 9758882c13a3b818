/*
 * Draws a shaped text badge and two full-width clickable cards built from it, each showing a
 * title, then, pushed to the end by a weighted spacer, an optional badge, subtitle and trailing
 * graphic. The two cards lay out alike and differ only in title style, an optional badge border,
 * and whether the trailing graphic is a plain image or a tinted icon with a content description.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Shows text on a filled shape with an optional 1 dp border of the same shape; textStartPadding is
 * applied as horizontal padding and textEndPadding as vertical padding, so a badge given 8 and 4
 * gets 8 dp left and right and 4 dp top and bottom.
 */
@Composable
fun TextRow(
    text: String,
    modifier: Shape,
    textStartPadding: Int,
    textEndPadding: Int,
    bgColor: Color, textColor: Color, borderColor: Color?
) {
    var paddingStart = textStartPadding
    var paddingEnd = textEndPadding
    // Background and border come before padding in the chain, so both cover the padded area and
    // the text sits inset within them; a null borderColor adds no border.
    Box(
        modifier = Modifier
            .background(color = bgColor, shape = modifier)
            .then(
                if (borderColor != null) Modifier.border(
                    width = 1.dp,
                    color = borderColor,
                    shape = modifier
                ) else Modifier
            )
            .padding(
                horizontal = paddingStart.dp,
                vertical = paddingEnd.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = textColor,
            style = TypographyStyles.bodyLarge
        )
    }

}

/**
 * A full-width card whose whole padded area is clickable unless enabled is false; the badge
 * appears only when selected, the subtitle only when non-empty and the image only when showIcon is
 * true.
 */
@Composable
fun SelectableCard(
    title: String,
    selected: Boolean = false,
    badgeText: String = "NEW",
    subtitle: String = "",
    showIcon: Boolean = true,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(12.dp),
    badgeShape: Shape = AppShapes.Default,
    badgeHorizontalPadding: Int = 8,
    badgeVerticalPadding: Int = 4,
    badgeBackgroundColor: Color = colorResource(2131100609),
    badgeTextColor: Color = Color.White,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = title,
            color = colorResource(2131100543),
            style = TypographyStyles.headlineLarge
        )
        // Takes all leftover width, so the badge, subtitle and image line up at the end of the
        // row.
        Spacer(modifier = Modifier.Companion.weight(1f))
        if (selected) {
            TextRow(
                text = badgeText, modifier = badgeShape,
                textStartPadding = badgeHorizontalPadding,
                textEndPadding = badgeVerticalPadding,
                bgColor = badgeBackgroundColor,
                textColor = badgeTextColor, borderColor = null
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (!subtitle.isNullOrEmpty()) {
            // The current LocalThemeColors value must be a UiCallbacks, or the style cast below
            // throws ClassCastException.
            Text(
                text = subtitle,
                modifier = Modifier.padding(
                    end = 8.dp
                ),
                color = colorResource(2131100441),
                textAlign = TextAlign.End,
                style = (LocalThemeColors.current as UiCallbacks).subtitleStyle
            )

        }
        if (showIcon) {
            Image(painter = painterResource(id = 2131231281), contentDescription = null)
        }
    }
}

/**
 * Lays out like SelectableCard, but with a smaller title style, an optional badge border from
 * outlinedColor, and a tinted icon in place of the plain image.
 */
@Composable
fun SavedCard(
    title: String,
    selected: Boolean = false,
    badgeText: String = "NEW",
    subtitle: String = "",
    showIcon: Boolean = true,
    enabled: Boolean = true,
    padding: PaddingValues = PaddingValues(12.dp),
    badgeShape: Shape = AppShapes.Default,
    badgeHorizontalPadding: Int = 8,
    badgeVerticalPadding: Int = 4,
    badgeBackgroundColor: Color = colorResource(2131100609),
    badgeTextColor: Color = Color.White,
    outlinedColor: Color? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = title,
            color = colorResource(2131100543),
            style = TypographyStyles.titleSmall
        )
        Spacer(modifier = Modifier.Companion.weight(1f))
        if (selected) {
            // Because outlinedColor is passed through as borderColor, the badge has no border
            // while it stays null.
            TextRow(
                text = badgeText, modifier = badgeShape,
                textStartPadding = badgeHorizontalPadding,
                textEndPadding = badgeVerticalPadding,
                bgColor = badgeBackgroundColor,
                textColor = badgeTextColor, borderColor = outlinedColor
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(
                    end = 8.dp
                ),
                color = colorResource(2131100441),
                textAlign = TextAlign.End,
                style = (LocalThemeColors.current as UiCallbacks).subtitleStyle
            )

        }
        if (showIcon) {
            // Unlike the image in SelectableCard, this icon is tinted and is announced to
            // accessibility services as saved.
            Icon(
                painter = painterResource(
                    id = 2131231281
                ), contentDescription = "saved",
                tint = colorResource(2131100634)
            )
        }
    }
}
