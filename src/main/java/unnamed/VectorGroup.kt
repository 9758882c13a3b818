/*
 * Node of a vector tree that groups children under shared transform values and a clip path.
 * Iterating a group walks its direct children only. Equality and the hash code cover every
 * property, so two groups built from the same values compare equal.
 */
package unnamed

/**
 * Group of vector nodes that share a transformation and a clip path.
 */
class VectorGroup internal constructor(
    val name: String,
    val rotation: Float,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val clipPathData: List<PathNode>,
    val children: List<VectorNode>,
) : VectorNode(), Iterable<VectorNode> {

    /**
     * Default constructor with no children, the empty clip path and no transformations.
     */
    internal constructor() : this(
        name = "",
        rotation = 0.0f,
        pivotX = 0.0f,
        pivotY = 0.0f,
        scaleX = 1.0f,
        scaleY = 1.0f,
        translationX = 0.0f,
        translationY = 0.0f,
        clipPathData = EmptyPath,
        children = emptyList()
    )

    /**
     * The wrapper exposes only hasNext and next, so callers never get the children list's own
     * iterator.
     */
    override fun iterator(): Iterator<VectorNode> {
        return object : Iterator<VectorNode> {
            private val iterator: Iterator<VectorNode> = children.iterator()

            override fun hasNext(): Boolean = iterator.hasNext()

            override fun next(): VectorNode = iterator.next()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another VectorGroup can match; null and other node types are unequal.
        if (other == null || other !is VectorGroup) return false

        if (name != other.name) return false
        // Float fields are compared with !=, so a NaN in any of them makes two separate groups
        // unequal. The same instance still matches through the identity check above.
        if (rotation != other.rotation || pivotX != other.pivotX || pivotY != other.pivotY ||
            scaleX != other.scaleX || scaleY != other.scaleY ||
            translationX != other.translationX || translationY != other.translationY
        ) return false
        if (clipPathData != other.clipPathData) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every property in with the multiplier 31, in the same order that equals compares
        // them.
        var result = name.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + pivotX.hashCode()
        result = 31 * result + pivotY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + clipPathData.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
