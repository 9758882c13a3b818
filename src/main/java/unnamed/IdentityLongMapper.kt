/*
 * A ColorTransform whose transform returns every input long unchanged.
 */
package unnamed

internal class IdentityLongMapper(source: ColorSpace2, destination: ColorSpace2, anInt:Int) : ColorTransform(source, destination, anInt) {
    override fun transform(value: Long): Long {
        return value
    }
}
