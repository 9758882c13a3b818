/*
 * Composable helpers that look up a string resource through LocalResources, one plain and one that
 * formats with given arguments; as read-only composables they only read composition locals.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalResources

@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int): String {
    val resources = LocalResources.current
    return resources.getString(id)
}
@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int, vararg args: Any): String {
    val resources = LocalResources.current
    // The spread operator passes each argument as its own format argument instead of a single
    // array.
    return resources.getString(id, *args)
}
