/*
 * Abstract base that extends Compose's FontFamily and adds no members.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

abstract class BaseStyleElement : FontFamily()
