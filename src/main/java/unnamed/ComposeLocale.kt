/*
 * Returns the first locale of the current Configuration, read inside a composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Locale

@Composable
fun currentLocale(): Locale {
    val config = LocalConfiguration.current
    return config.locales[0]
}
