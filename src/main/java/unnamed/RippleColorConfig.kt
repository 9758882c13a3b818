/*
 * Holds one fixed color, Color.Unspecified. Equality and the hash depend only on that color, so
 * every instance equals every other.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class RippleColorConfig {
    val color: Color = Color.Unspecified

    override fun equals(other: Any?): Boolean {
        return this === other || other is RippleColorConfig && this.color == other.color
    }

    override fun hashCode(): Int {
        var hash = this.color.hashCode()
        hash = 31 * hash
        return hash
    }

    override fun toString(): String {
        return "RippleConfiguration(color=${this.color}, rippleAlpha=${null})"
    }
}
