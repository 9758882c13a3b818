/*
 * Base for coupon filters that test a context, declaration and target; its text form is its
 * rendered FilterTarget.
 */
package unnamed

abstract class CouponFilter {
    abstract fun asTarget(): FilterTarget
    abstract fun label(): String
    abstract fun matches(context: CouponContext, declaration: CouponDeclaration, target: CouponTarget): Boolean
    abstract fun negate(): CouponFilter

    final override fun toString(): String {
        return asTarget().render()
    }
}
