/*
 * Passes composable slots and styling values through two layers to an n4i measure policy that is
 * remembered and handed to b2k.a. Surface builds its default state from r06.a and a remembered
 * dmj. It derives each content colour from the container colour declared before it, so those
 * defaults depend on parameter order. SurfaceWithContent wraps the insets in a remembered wvc and
 * passes the slots by position into AlertDialog.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Composition local whose default value is null. */
val LocalDefaultContent = fxj<Any?>(DefaultProvider.Default)
const val DefaultElevation = 16.0f

/**
 * Lays out the given slots. The state, the remaining slots, the shape, the elevation and
 * the colors fall back to theme-based defaults.
 */
@Composable
fun Surface(
    state: t4i = run {
        val primaryState = r06.a()
        val hostState = remember { dmj() }
        // Built on the first composition only; because remember has no keys, later changes to
        // primaryState keep this t4i.
        remember { t4i(primaryState, hostState) }
    },
    startContent: @Composable () -> Unit,
    headingContent: @Composable () -> Unit,
    content: @Composable (t4i) -> Unit = lt3.a_4,
    ending: @Composable () -> Unit = lt3.b_3,
    tonalLevel: Int = 2,
    enabled: Boolean = true,
    shape: zaj = bcj.a_4.current.c,
    elevation: Float = o06.a,
    containerColor: Long = rb3.a_4.current.d(),
    contentColor: Long = rb3.a(containerColor),
    borderColor: Long = ga3.b(0.32f, rb3.a_4.current.b()),
    disabledContainerColor: Long = (rb3.a_4.current.e.value as ga3).a,
    disabledContentColor: Long = rb3.a(disabledContainerColor),
    appBarText: @Composable () -> Unit,
) {
    // A new ob7 is made on each recomposition, so wvc downstream is rebuilt whenever it doesn't
    // equal the previous one.
    SurfaceWithContent(
        ob7(),
        state,
        startContent,
        headingContent,
        content,
        ending,
        tonalLevel,
        enabled,
        shape,
        elevation,
        containerColor,
        contentColor,
        borderColor,
        disabledContainerColor,
        disabledContentColor,
        appBarText
    )
}

@Composable
fun SurfaceWithContent(
    insets: ob7,
    state: t4i,
    startContent: @Composable () -> Unit,
    headingContent: @Composable () -> Unit,
    content: @Composable (t4i) -> Unit,
    ending: @Composable () -> Unit,
    tonalLevel: Int,
    enabled: Boolean,
    shape: zaj,
    elevation: Float,
    containerColor: Long,
    contentColor: Long,
    borderColor: Long,
    disabledContainerColor: Long,
    disabledContentColor: Long,
    appBarText: @Composable () -> Unit,
) {
    // Recreated only when the insets passed in change.
    val safeInsets = remember(insets) { wvc(insets) }
    // By position, tonalLevel becomes AlertDialog's position, startContent its ending, appBarText
    // its heading, ending its onDismissRequest, safeInsets its properties and headingContent its
    // tonalLevel.
    val child = @Composable { childModifier: boc ->
        AlertDialog(
            tonalLevel,
            startContent,
            appBarText,
            { content(state) },
            ending,
            safeInsets,
            headingContent
        )
    }
    // The lambda runs once, here, with boc.a.a as its argument.
    child(boc.a.a)
}

@Composable
fun AlertDialog(
    position: Int,
    ending: @Composable () -> Unit,
    heading: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onDismissRequest: @Composable () -> Unit,
    properties: jkm,
    tonalLevel: @Composable () -> Unit,
) {
    // The measure policy is rebuilt whenever one of the slots or settings changes.
    val measurePolicy = remember(position, ending, heading, content, onDismissRequest, properties, tonalLevel) {
        // n4i takes the same values in a different order from the one AlertDialog declares.
        n4i(ending, content, onDismissRequest, position, properties, tonalLevel, heading)
    }
    b2k.a(null, measurePolicy)
}
