/*
 * Wraps a u43 key. Equality and hash depend on the key alone, and both type and toString come from
 * key.n().
 */
package unnamed

class vb9(val key: u43) : CouponContext {
    val declarationDescriptor: u43 = key

    override val type: KotlinType
        get() = key.n()

    override fun equals(other: Any?): Boolean {
        val otherKey = (other as? vb9)?.key
        return key == otherKey
    }

    override fun hashCode(): Int = key.hashCode()
    override fun toString(): String = "Class{$type}"
}
