/*
 * Exposes a covariant value plus an isInitialized check.
 */
package unnamed

public interface LazyValue2<out T> {

    public val value: T

    public fun isInitialized(): Boolean
}
