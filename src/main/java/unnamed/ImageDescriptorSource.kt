/*
 * CouponContext that also exposes a KotlinType through its descriptor property.
 */
package unnamed

interface ImageDescriptorSource : CouponContext {
    val descriptor: KotlinType
}
