/*
 * Two composables that load an image with AsyncImage through the current LocalImageLoader,
 * centered and scaled by scaleType. StyledText takes a String URI and uses one painter for both
 * error and fallback, while StyledLabel accepts any model and sets no placeholder, error or
 * fallback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.LocalImageLoader

@Composable
fun StyledText(
    uri: String?,
    cd: String?,
    styledTextModifier: Modifier,
    placeholder: Painter? = null,
    errorDrawable: Painter? = null,
    scaleType: ContentScale = ContentScale.Fit,
) {

    val context = LocalImageLoader.current
    AsyncImage(
        model = uri,
        contentDescription = cd,
        modifier = styledTextModifier,
        placeholder = placeholder,
        error = errorDrawable,
        fallback = errorDrawable,
        alignment = Alignment.Center,
        contentScale = scaleType,
        imageLoader = context
    )
}

@Composable
fun StyledLabel(
    uri: Any?,
    cd: String?,
    styledTextModifier: Modifier,
    scaleType: ContentScale = ContentScale.Fit,
) {

    val context = LocalImageLoader.current
    AsyncImage(
        model = uri,
        contentDescription = cd,
        modifier = styledTextModifier,
        alignment = Alignment.Center,
        contentScale = scaleType,
        imageLoader = context
    )
}
