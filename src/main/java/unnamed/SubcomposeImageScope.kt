/*
 * Image content scope that passes Box alignment and size modifiers to the parent scope. It reports
 * constant drawing settings: alpha 1, no color filter and clipping on. Equality, hashing and the
 * text form cover the constructor values and print those constants.
 */
package unnamed

class SubcomposeImageScope(
    val parentScope: BoxLayoutScope,
    override val painter: ImagePainter,
    override val contentDescription: String?,
    override val alignment: IntOffsetAlignment,
    override val contentScale: ContentScale,
) : AsyncImageScope, BoxLayoutScope {
    override val alpha: Float
        get() = 1.0f

    override val colorFilter: ImageColorFilter?
        get() = null

    override val clipToBounds: Boolean
        get() = true

    override fun align(modifier: Modifier2, alignment: IntOffsetAlignment): Modifier2 {
        return parentScope.align(modifier, alignment)
    }

    override fun matchParentSize(): Modifier2 {
        return parentScope.matchParentSize()
    }

    /**
     * The painter must be the same instance, while the other fields are compared with equals; the
     * constant fields never differ between instances, so they cannot break equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is SubcomposeImageScope) {
            if (parentScope == other.parentScope) {
                if (painter !== other.painter) {
                    return false
                }
                if (contentDescription == other.contentDescription && alignment == other.alignment &&
                    contentScale == other.contentScale && 1.0f.compareTo(1.0f) == 0
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Chains the fields with the multiplier 31, counting a null description as 0, then mixes in
     * the constant alpha and clip flag; equal scopes share a painter instance, so their hashes
     * match.
     */
    override fun hashCode(): Int {
        val i = parentScope.hashCode() * 31
        val i1 = (painter.hashCode() + i) * 31
        val i2 = (i1 + (contentDescription?.hashCode() ?: 0)) * 31
        val i3 = (alignment.hashCode() + i2) * 31
        val combined = Hashing.combine(1.0f, (contentScale.hashCode() + i3) * 31, 961)
        return true.hashCode() + combined
    }

    override fun toString(): String {
        return "RealSubcomposeAsyncImageScope(parentScope=" + parentScope + ", painter=" + painter +
            ", contentDescription=" + contentDescription + ", alignment=" + alignment +
            ", contentScale=" + contentScale + ", alpha=1.0, colorFilter=null, clipToBounds=true)"
    }
}
