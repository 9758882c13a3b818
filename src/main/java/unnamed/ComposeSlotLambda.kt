/*
 * Holds a fixed set of arguments and, when invoked with a composer, passes them unchanged to
 * ContentScaffold.ScaffoldContent, so the same call can be replayed with the values captured at
 * construction.
 */
package unnamed

/**
 * Re-invokes the composable with the captured arguments when its scope is recomposed.
 */
class ComposeSlotLambda(
    private val onClick: () -> Unit,
    private val shape: ShapeStyle?,
    private val border: Modifier2,
    private val containerColor: (UiComposer, Int) -> Unit,
    private val contentColor: (UiComposer, Int) -> Unit,
    private val leadingIconContentColor: (UiComposer, Int) -> Unit,
    private val headlineContent: TextStyleSpec,
    private val supportingContent: Long,
    private val trailingContent: Long,
    private val leadingContent: Long,
    private val tonalElevation: Long,
    private val shadowElevation: InsetValues,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // The stored changedFlags gets its lowest bit set before refreshChangedFlags processes it,
        // and the incoming changed argument is not used; defaultFlags passes through as is.
        ContentScaffold.ScaffoldContent(
            onClick,
            shape,
            border,
            containerColor,
            contentColor,
            leadingIconContentColor,
            headlineContent,
            supportingContent,
            trailingContent,
            leadingContent,
            tonalElevation,
            shadowElevation,
            composer,
            refreshChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
