/*
 * Stacks a leading icon above a right-aligned slot holding the button content and an optional
 * label, with SpaceBetween pushing the two apart and the primary color and large label text style
 * supplied to that lower slot.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideContentColorTextStyle
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Lays out [leadingIcon] in a weighted box above an end-aligned box that shows [content] and [label]
 * in the primary color with the large label text style.
 */
@Composable
private fun ButtonContentLambda3(
    leadingIcon: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
    label: @Composable (() -> Unit)?
) {
    Column(verticalArrangement = Arrangement.SpaceBetween) {
        // weight(1f, false) gives the icon box its share of leftover height without forcing it to
        // fill that share, so the lower box keeps its measured size.
        Box(modifier = Modifier.weight(1f, false)) { this@Column.leadingIcon() }
        Box(modifier = Modifier.align(Alignment.End).padding(DialogButtonsPadding)) {
            ProvideContentColorTextStyle(
                contentColor = ColorSchemeKeyTokens.Primary.value,
                textStyle = TypographyKeyTokens.LabelLarge.value
            ) {
                content()
                // When label is null only content is drawn; otherwise label is emitted after
                // content within the same styled scope.
                label?.invoke()
            }
        }
    }
}
