package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Lays out [content] in a subcomposition measured with the box measure policy for
 * [contentAlignment] and [propagateMinConstraints].
 */
@Composable
fun ThemedSurface(
    modifier: Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    val measurePolicy = boxMeasurePolicy(contentAlignment, propagateMinConstraints)
    // The measure policy is rebuilt only when the box policy or the content lambda changes, so
    // recompositions with equal inputs reuse it.
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = remember(measurePolicy, content) {
            BoxContentMeasurePolicy(measurePolicy, content)
        }
    )
}
