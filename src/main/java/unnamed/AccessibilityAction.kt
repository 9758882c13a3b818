/*
 * Pairs an optional label with an optional action and compares, hashes and prints instances by
 * those two fields rather than by identity.
 */
package unnamed

class AccessibilityAction<out T : Outcome<Boolean>>(
    val label: String?,
    val action: T?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibilityAction<*>) return false

        if (label != other.label) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        // Null fields hash as 0, so two instances with both fields null share one hash code.
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccessibilityAction(label=$label, action=$action)"
    }
}
