/*
 * Holds a fade spec whose alpha is fixed at 0, so equals and hashCode compare only animationSpec.
 */
package unnamed

class FadeSpec(
    val animationSpec: FadeAnimationSpec
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeSpec) return false
        return 0f.compareTo(0f) == 0
                && animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        var result = 0f.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String = "Fade(alpha=0.0, animationSpec=$animationSpec)"
}
