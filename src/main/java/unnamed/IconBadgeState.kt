/*
 * Immutable description of an icon with a badge, its placement, an optional size and text, and
 * visibility and enabled flags. Equality and hashing cover all seven properties, so two states
 * that compare equal also hash the same.
 */
package unnamed

import android.graphics.drawable.Drawable

public class IconBadgeState(
    override val icon: Drawable,
    override val badge: Badge,
    public val placement: BadgePlacement,
    public val size: IconSize?,
    public val text: String?,
    public val visible: Boolean,
    public val enabled: Boolean,
) : BadgeStateBase() {

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is IconBadgeState &&
            icon == other.icon &&
            badge == other.badge &&
            placement === other.placement &&
            size == other.size &&
            text == other.text &&
            visible == other.visible &&
            enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + badge.hashCode()
        result = 31 * result + placement.hashCode()
        // On a null size or text, Kotlin's nullable hashCode() returns 0, so absent values still
        // hash the same way.
        result = 31 * result + size.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
