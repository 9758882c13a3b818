/*
 * Renders a cross-border trade notice card, but only when the state says the buyer is abroad. The
 * card stacks a title and bulleted rows. The extra section titles, the help row and the
 * alternative body wording appear only when isTaiwanCrossTrade is true. Each row pairs Bullet with
 * a spacer and text in NoticeTextStyle. Bullet takes its height from the same TextLineHeight, so
 * the dot lines up with the first text line. Taps on the terms link and on the help icon both go
 * through onOpenUrl.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Help
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shared by NoticeTextStyle and Bullet. Changing it changes both the text line height and the
 * bullet box height together.
 */
val TextLineHeight = 16.sp

val NoticeTextStyle = AppTextStyles.base.copy(lineHeight = TextLineHeight)

@Composable
fun CrossBorderNotice(
    state: CrossBorderState,
    onOpenUrl: (String) -> Unit,
    modifier: Modifier
) {
    // Returns before composing anything, so the notice takes no space when the buyer is not
    // abroad.
    if (!state.isAbroad) return

    val showSeparator = state.isTaiwanCrossTrade

    // Padding is applied both before and after the rounded background. This gives an outer margin
    // and an inner inset of the same resource size.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(2131165965))
            .background(colorResource(2131099841), RoundedCornerShape(dimensionResource(2131166053)))
            .padding(dimensionResource(2131165965)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166053))
    ) {
        // Title
        Text(
            text = stringResource(2132018796),
            style = AppTextStyles.base.copy(fontWeight = FontWeight.SemiBold)
        )

        if (showSeparator) {
            SectionTitle(stringResource(2132018301))
            HelpLink(stringResource(2132018299)) { onOpenUrl("") }
            SectionTitle(stringResource(2132018300))
        }

        // Resolved once and captured by the link style built below.
        val linkColor = colorResource(2131099805)

        // Main body
        AnnotatedBody(
            buildAnnotatedString {
                // Picks one of two body wordings using the same flag that shows the section
                // titles. Either way, the link text is appended right after it.
                if (showSeparator) {
                    append("買方依法需進行進口申報，如需負擔關稅，商品抵台時送貨人將聯繫收貨人繳納稅金，送出訂單即表示同意")
                } else {
                    append("此為跨境交易訂單，買方需留意所在當地法規規範進行進口報關申報，當您按下送出即表示同意")
                }
                // Only the span appended inside this block is clickable and underlined. The tag
                // names the link annotation.
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "url",
                        styles = TextLinkStyles(
                            style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
                        ),
                        linkInteractionListener = { onOpenUrl("") }
                    )
                ) {
                    append("「跨境交易約定條款」")
                }
            }
        )
    }
}

/** A small round dot, vertically centred within one line of notice text. */
@Composable
fun Bullet() {
    // Converts the sp line height to dp with the current density, so the bullet box is exactly one
    // text line tall.
    val height = with(LocalDensity.current) { TextLineHeight.toDp() }
    Box(
        modifier = Modifier.size(4.dp, height),
        contentAlignment = Alignment.Center
    ) {
        // The inner 4 dp dot is centred inside the outer box, which is 4 dp wide and one line
        // tall.
        Box(
            Modifier
                .size(4.dp)
                .background(colorResource(2131100441), CircleShape)
        )
    }
}

/**
 * Same bullet row layout as AnnotatedBody, but takes a plain String.
 */
@Composable
fun SectionTitle(text: String) {
    Row {
        Bullet()
        Spacer(Modifier.width(dimensionResource(2131166888)))
        Text(
            text = text,
            style = NoticeTextStyle
        )
    }
}

@Composable
fun AnnotatedBody(text: AnnotatedString) {
    Row {
        Bullet()
        Spacer(Modifier.width(dimensionResource(2131166888)))
        Text(
            text = text,
            style = NoticeTextStyle
        )
    }
}

@Composable
fun HelpLink(text: String, onHelpClick: () -> Unit) {
    // Appends the text, a space, then an inline slot keyed "help". "[?]" is the alternate text
    // used where the slot cannot be shown.
    val helpText = buildAnnotatedString {
        append(text)
        append(" ")
        appendInlineContent("help", "[?]")
    }

    // The key must match the id passed to appendInlineContent, or the icon is not placed. The slot
    // is sized in sp and so grows with font scale, while the icon inside stays 12 dp.
    val inlineContent = mapOf(
        "help" to InlineTextContent(
            placeholder = Placeholder(
                width = 12.sp,
                height = 12.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // Only the icon is clickable, not the text beside it. It has no content description.
            Icon(
                imageVector = Icons.Default.Help,
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .clickable(onClick = onHelpClick)
            )
        }
    )

    Row {
        Bullet()
        Spacer(Modifier.width(dimensionResource(2131166888)))
        Text(
            text = helpText,
            style = NoticeTextStyle,
            inlineContent = inlineContent
        )
    }
}
