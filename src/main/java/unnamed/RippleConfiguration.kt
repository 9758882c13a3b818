package unnamed

/**
 * Ripple configuration holding the ripple [color]; no ripple alpha is set.
 */
public class RippleConfiguration {

    /**
     * color is always Unspecified, so any two instances are equal and share one hash code.
     */
    public val color: Color2 = Color2.Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RippleConfiguration) return false

        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        // The ripple alpha is always null and adds nothing.
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "RippleConfiguration(color=$color, rippleAlpha=null)"
    }
}
