/*
 * A size that is either a positive pixel count or undefined; pixel sizes compare and hash by their
 * number alone.
 */
package unnamed

sealed class Dimension {
    class Pixels(val value: Int) : Dimension() {
        init {
            // A zero or negative count throws IllegalArgumentException.
            require(value > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean = this === other || (other is Pixels && this.value == other.value)

        override fun hashCode(): Int = value

        override fun toString(): String = value.toString()
    }

    object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }
}
