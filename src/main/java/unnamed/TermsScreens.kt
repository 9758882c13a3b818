/*
 * Compose pieces for a terms screen, where showTermsContent reads a state object and shows one of
 * four things: a loading skeleton, an error message with a retry button, an empty message, or the
 * content itself. The loading, error and empty branches apply only while state.hasContent() is
 * false, so content that is already present stays on screen even if a reload or an error happens.
 * Content has up to three independent parts: an image from a URL, a titled numbered list of steps,
 * and a bulleted list of terms. A term can mark one phrase as a tappable accent-colored link that
 * opens its URL through config. The remaining functions are smaller shared pieces: a loading or
 * error strip, a bottom text-field section, a header with a skeleton, and section titles.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.TermUiModel

/**
 * Shows a padded, full-width strip in exactly one of three states, using the precedence set by the
 * when below.
 */
@Composable
fun showLoadingOrError(
    isLoading: Boolean,
    errorCode: Int,
    message: String?,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
            .padding(horizontal = 16.dp, vertical = 14.dp)
    ) {

        // Loading wins over everything, then a non-null message, and only then the bare error
        // code. A message therefore hides errorCode completely, and isLoading hides both.
        when {
            isLoading -> {
                SkeletonBox(
                    width = 128.dp,
                    height = 18.dp
                )
            }
            // A retry button is offered only together with a message. The error-code branch has no
            // retry action.
            message != null -> {
                Text(
                    text = message,
                    style = AppTypography.bodyLarge,
                    color = colorResource(R.color.text_secondary)
                )
                TextButton(
                    onClick = onRetry,
                    modifier = Modifier.padding(top = 2.dp)
                ) {
                    Text(text = stringResource(R.string.retry))
                }
            }
            else -> {
                // The code is joined to the localized error string with one space. For example,
                // errorCode 500 shows the error text followed by " 500".
                Text(
                    text = stringResource(R.string.error) + " " + errorCode,
                    style = AppTypography.headlineLarge,
                    color = colorResource(R.color.text_primary)
                )
            }
        }
    }
}

/**
 * Draws a divider above a full-width text field labeled with the field string, and passes state
 * straight to TextFieldComposable. navigationBarsPadding keeps the section above the system
 * navigation bar. The container color matches the section background, so the field blends into it.
 */
@Composable
fun showTextFieldSection(
    state: InputState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
            .navigationBarsPadding()
    ) {
        HorizontalDivider(color = colorResource(R.color.divider))
        TextFieldComposable(
            stringResource(R.string.field),
            state,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 10.dp),
            textColor = colorResource(R.color.text_primary),
            cursorColor = colorResource(R.color.text_primary),
            containerColor = colorResource(R.color.background)
        )
    }
}

/**
 * Always shows the title followed by the full loading skeleton, with no branch on any state.
 */
@Composable
fun showHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
    ) {
        showSectionTitle(stringResource(R.string.title))
        showLoadingPlaceholder()
    }
}

/**
 * Centered message with 48dp vertical padding, used by showTermsContent when there is nothing to
 * show.
 */
@Composable
fun showEmptyMessage(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 48.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.empty),
            style = AppTypography.titleSmall,
            color = colorResource(R.color.text_tertiary),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The message text itself is not clickable, and onClick fires only from the button below it.
 * showTermsContent uses this for errors and passes onRetry.
 */
@Composable
fun showTextAction(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            style = AppTypography.bodyLarge,
            color = colorResource(R.color.text_secondary),
            textAlign = TextAlign.Center
        )
        TextButton(onClick = onClick) { Text(text = stringResource(R.string.action)) }
    }
}

/**
 * Numbers items from 1 using index + 1 and puts 12dp between rows. An empty list produces an empty
 * column.
 */
@Composable
fun showNumberedList(list: List<String>, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        list.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {  
                // The Row aligns to Top and the badge has a 1dp top offset, so the 18dp accent
                // circle sits beside the first line of a wrapping item rather than centered on the
                // whole block.
                Box(
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .size(18.dp)
                        .background(colorResource(R.color.accent), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The number is drawn in the background color so it reads as cut out of the
                    // accent circle.
                    Text(
                        text = (index + 1).toString(),
                        style = AppTypography.bodyLarge.copy(fontWeight = FontWeight.W600),
                        color = colorResource(R.color.background)
                    )
                }
                Text(
                    text = item,
                    style = AppTypography.bodyLarge,
                    color = colorResource(R.color.text_primary),
                    modifier = Modifier.padding(start = 8.dp) 
                )
            }
        }
    }
}

/**
 * Decides from state which view to show, and passes onRetry to the error action and config to the
 * term links.
 */
@Composable
fun showTermsContent(
    state: MyPointsRedeemState,
    onRetry: () -> Unit,
    config: ComposeConfig,
    modifier: Modifier = Modifier
) {
    val terms = state.terms
    val error = state.errorMessage

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
    ) {
        showSectionTitle(stringResource(R.string.title))
        val isLoading = state.isLoading
        val steps = state.steps
        val imageUrl = state.imageUrl
        when {
            // Each of the first three branches requires !hasContent(). For example, isLoading =
            // true with content present falls through to else and shows the content. When loading
            // and an error happen together with no content, the skeleton wins because it is
            // checked first.
            isLoading && !state.hasContent() -> showLoadingPlaceholder()
            error != null && !state.hasContent() -> showTextAction(
                text = error,
                onClick = onRetry
            )
            // Reached only when nothing is loading, there is no error, and there is no content.
            !state.hasContent() -> showEmptyMessage()
            else -> {
                // A null or blank imageUrl skips the image. The image, steps and terms are each
                // checked separately, so any subset of them can appear.
                if (!imageUrl.isNullOrBlank()) {
                    showBodyText(imageUrl)
                }

                if (steps.isNotEmpty()) {
                    // spacing = 20f raises the title's top padding from the default 16dp to 20dp.
                    showSectionTitle(stringResource(R.string.bullets), spacing = 20f)
                    showNumberedList(steps)
                }

                if (terms.isNotEmpty()) {
                    // The divider is tied to the terms alone, so it appears above them even when
                    // the image and steps are both absent.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                        color = colorResource(R.color.divider)
                    )
                    showTermsList(terms = terms, config = config)
                }
            }
        }
    }
}

/**
 * Skeleton with fixed counts that do not depend on data: one 220dp block, then four
 * circle-plus-line rows shaped like the numbered list, then five thin lines like the terms.
 */
@Composable
fun showLoadingPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        SkeletonBox(
            modifier = Modifier.fillMaxWidth(),
            height = 220.dp,
            shape = RoundedCornerShape(4.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        repeat(4) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SkeletonBox(width = 18.dp, height = 18.dp, shape = CircleShape)
                Spacer(modifier = Modifier.size(8.dp))
                SkeletonBox(
                    modifier = Modifier.fillMaxWidth(),
                    height = 16.dp,
                    shape = RoundedCornerShape(4.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        repeat(5)  {
            SkeletonBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                height = 14.dp,
                shape = RoundedCornerShape(4.dp)
            )
        }
    }
}

/**
 * spacing is converted to dp for the top padding only. The sides stay at 16dp and the bottom at
 * 12dp.
 */
@Composable
fun showSectionTitle(title: String, modifier: Modifier = Modifier,  spacing: Float = 16f){
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = spacing.dp, end = 16.dp,bottom = 12.dp),
        style = AppTypography.titleLarge,
        color = colorResource(R.color.text_primary)
    )
}

/**
 * Passes text as the model to AsyncImage, so the string is loaded as an image source. With
 * contentDescription set to null, accessibility services do not announce the image.
 */
@Composable
fun showBodyText(text: String, modifier: Modifier = Modifier) {
    AsyncImage(
        model = text,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Shows a bold terms header, then one bullet paragraph per term, in list order.
 */
@Composable
fun showTermsList(terms: List<TermUiModel>, config: ComposeConfig, modifier: Modifier = Modifier) {
    Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Text(
                text = stringResource(R.string.terms),
                style = AppTypography.bodyLarge.copy(fontWeight = FontWeight.W600),
                color = colorResource(R.color.text_tertiary) 
            )

            Spacer(modifier = Modifier.height(8.dp))

            terms.forEach { term ->
                val linkText = term.linkText
                val linkUrl = term.linkUrl
                val linkColor = colorResource(R.color.accent)

                val annotatedText = buildAnnotatedString {
                    append("• ")

                    // A link is built only when both linkText and linkUrl are non-blank. Otherwise
                    // the whole term is plain text.
                    if (!linkText.isNullOrBlank() && !linkUrl.isNullOrBlank()) {
                        // indexOf finds only the first match. For text "Read the Terms and Terms
                        // apply" and linkText "Terms", startIndex is 9 and only the first "Terms"
                        // becomes a link.
                        val startIndex = term.text.indexOf(linkText)

                        // If the phrase is not found in the text, the term is shown whole with no
                        // link.
                        if (startIndex < 0) {
                            append(term.text)
                        } else {
                            append(term.text.substring(0, startIndex))

                            // Keyed on config and linkUrl, so the listener is rebuilt only when
                            // one of them changes. Because a listener is supplied, the tap is
                            // handled by config.openUri instead of the default URI handler.
                            val listener = remember(config, linkUrl) {
                                LinkInteractionListener { config.openUri(linkUrl) }
                            }
                            // Only the link text itself is clickable and opens the term's URL
                            withLink(
                                LinkAnnotation.Url(
                                    linkUrl,
                                    TextLinkStyles(style = SpanStyle(color = linkColor)),
                                    listener
                                )
                            ) {
                                append(linkText)
                            }
                            // Appends the tail after the link. For "See our policy here" with
                            // linkText "policy", startIndex is 8, the tail starts at 8 + 6 = 14,
                            // and it appends " here".
                            append(term.text.substring(linkText.length + startIndex))
                        }
                    } else {
                        append(term.text)
                    }
                }

                // Text that is not part of a link uses text_tertiary. The link span overrides this
                // with the accent color.
                Text(
                    text = annotatedText,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = colorResource(R.color.text_tertiary),
                    style = AppTypography.bodyLarge
                )
            }
        }
    }
