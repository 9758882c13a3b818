/*
 * A marker class whose instances all compare equal to each other and to nothing else.
 */
package unnamed

@MarkerAnnotation
class StatelessMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatelessMarker) return false
        return true
    }

    override fun hashCode(): Int = throw NullPointerException()
}
