/*
 * Supplies composable content for a modifier, returning DefaultContent unless an implementer
 * overrides content.
 */
package unnamed

import androidx.compose.runtime.Composable

interface ComposableProvider {
    @Composable
    fun content(modifier: Modifier3): Content {
        return DefaultContent
    }
}
