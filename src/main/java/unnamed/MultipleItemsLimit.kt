/*
 * Holds a maximum item count. Two instances are equal exactly when maxItems matches, and the hash
 * is built from that same field.
 */
package unnamed

public class MultipleItemsLimit public constructor(
    public val maxItems: Int,
){
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MultipleItemsLimit) {
            return false
        }
        return maxItems == other.maxItems
    }

    public override fun hashCode(): Int = maxItems.hashCode()

    public override fun toString(): kotlin.String = "Multiple(" + "maxItems=${maxItems}" + ")"
}
